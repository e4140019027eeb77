/*
 * Builds one class_1299 per chest block, each creating ChestMinecartEntity instances tied to that
 * block. The four properties are computed in declaration order when the object first initializes.
 * chestMinecart forms the registry key, builds the type through entityTypeOf, then aliases the
 * StorageOptions.oldId name to that key.
 */
package moi.ellie.storageoptions.registration

import moi.ellie.storageoptions.StorageOptions
import moi.ellie.storageoptions.entity.ChestMinecartEntity

import net.minecraft.class_1297
import net.minecraft.class_1299
import net.minecraft.class_1311
import net.minecraft.class_2248
import net.minecraft.class_5321
import net.minecraft.class_7923
import net.minecraft.class_7924

@Suppress("unused")
object ModEntityTypes {

    val OAK_CHEST_MINECART: class_1299<ChestMinecartEntity> = chestMinecart(
        "oak_chest_minecart",
        ModBlocks.OAK_CHEST,
    )
    val SPRUCE_CHEST_MINECART: class_1299<ChestMinecartEntity> = chestMinecart(
        "spruce_chest_minecart",
        ModBlocks.SPRUCE_CHEST,
    )
    val DARK_OAK_CHEST_MINECART: class_1299<ChestMinecartEntity> = chestMinecart(
        "dark_oak_chest_minecart",
        ModBlocks.DARK_OAK_CHEST,
    )
    val CLASSIC_CHEST_MINECART = chestMinecart(
        "classic_chest_minecart",
        ModBlocks.CLASSIC_CHEST,
    )

    /**
     * Empty; calling it only forces this object to initialize, which builds all four properties.
     */
    fun init() {}

    fun <T : class_1297> entityTypeOf(category: class_1311, factory: class_1299.class_4049<T>): class_1299.class_1300<T> {
        return class_1299.class_1300.method_5903(factory, category)
    }

    fun chestMinecart(
        name: String,
        block: class_2248,
    ): class_1299<ChestMinecartEntity> {
        val key = class_5321.method_29179(class_7924.field_41266, StorageOptions.id(name))
        // The factory lambda captures block, so every entity this type creates carries that same
        // block; the alias is added only after the type is built.
        return class_1299.method_63002(
            key,
            entityTypeOf<ChestMinecartEntity>(class_1311.field_17715, { type, level -> ChestMinecartEntity(type, level, block) })
                .method_17687(0.98f, 0.7f).method_27299(8)
        ).apply { class_7923.field_41177.addAlias(StorageOptions.oldId(name), key.method_29177()) }
    }

}

/*
 * Registers the mod's two block-entity types in its namespace, each tied to the set of blocks that
 * may hold it.
 */
package moi.ellie.storageoptions.registration

import moi.ellie.storageoptions.StorageOptions
import moi.ellie.storageoptions.block.entity.ClassicChestBlockEntity
import moi.ellie.storageoptions.block.entity.ShulkerBoxBlockEntity

import net.minecraft.*

object ModBlockEntityTypes {
    // Reading ModBlocks here loads it first if it is not loaded yet.
    val CLASSIC_CHEST = register("classic_chest", ::ClassicChestBlockEntity, ModBlocks.CLASSIC_CHEST)
    // A single type covers the default box and every dyed box.
    val SHULKER_BOX = register("shulker_box", ::ShulkerBoxBlockEntity, *ModBlocks.SHULKER_BOXES)

    fun init() {}

    fun <T : class_2586> register(name: String, factory: class_2591.class_5559<T>, vararg blocks: class_2248): class_2591<T> =
        class_2378.method_10230(class_7923.field_41181, StorageOptions.id(name), class_2591(factory, blocks.toSet()))
}

/*
 * Registers an item for each block in ModBlocks and four chest minecart items, all when the object
 * first loads. Block items reuse their block's registry path as their name, so a block must be
 * registered before its item. Shulker box items use their own item class and settings.
 */
package moi.ellie.storageoptions.registration

import moi.ellie.storageoptions.StorageOptions
import moi.ellie.storageoptions.item.ChestMinecartItem
import moi.ellie.storageoptions.item.ShulkerBoxBlockItem

import net.minecraft.*

object ModItems {
    val OAK_BARREL = blockItem(ModBlocks.OAK_BARREL)
    val SPRUCE_BARREL = blockItem(ModBlocks.SPRUCE_BARREL)
    val BIRCH_BARREL = blockItem(ModBlocks.BIRCH_BARREL)
    val JUNGLE_BARREL = blockItem(ModBlocks.JUNGLE_BARREL)
    val ACACIA_BARREL = blockItem(ModBlocks.ACACIA_BARREL)
    val DARK_OAK_BARREL = blockItem(ModBlocks.DARK_OAK_BARREL)
    val MANGROVE_BARREL = blockItem(ModBlocks.MANGROVE_BARREL)
    val CHERRY_BARREL = blockItem(ModBlocks.CHERRY_BARREL)
    val BAMBOO_BARREL = blockItem(ModBlocks.BAMBOO_BARREL)
    val CRIMSON_BARREL = blockItem(ModBlocks.CRIMSON_BARREL)
    val WARPED_BARREL = blockItem(ModBlocks.WARPED_BARREL)
    val PALE_OAK_BARREL = blockItem(ModBlocks.PALE_OAK_BARREL)

    val BARRELS = arrayOf(
        OAK_BARREL, SPRUCE_BARREL, BIRCH_BARREL, JUNGLE_BARREL, ACACIA_BARREL, DARK_OAK_BARREL,
        MANGROVE_BARREL, CHERRY_BARREL, BAMBOO_BARREL, CRIMSON_BARREL, WARPED_BARREL, PALE_OAK_BARREL
    )

    val CLASSIC_CHEST = blockItem(ModBlocks.CLASSIC_CHEST)
    // These settings name class_1304.field_6169 as the item's slot, which BlockTest checks as worn
    // on the head.
    val MINI_CHEST = blockItem(ModBlocks.MINI_CHEST, class_1792.class_1793().method_63682(class_1304.field_6169))

    val OAK_CHEST = blockItem(ModBlocks.OAK_CHEST)
    val SPRUCE_CHEST = blockItem(ModBlocks.SPRUCE_CHEST)
    val DARK_OAK_CHEST = blockItem(ModBlocks.DARK_OAK_CHEST)

    val CHESTS = arrayOf(OAK_CHEST, SPRUCE_CHEST, DARK_OAK_CHEST)

    val DEFAULT_SHULKER_BOX = shulkerBoxItem(ModBlocks.DEFAULT_SHULKER_BOX)
    // mapValues keeps the colour keys, and StorageOptions loops over these values to set
    // removeColor.
    val DYED_SHULKER_BOXES = ModBlocks.DYED_SHULKER_BOXES.mapValues { shulkerBoxItem(it.value) }

    val SHULKER_BOXES = arrayOf(DEFAULT_SHULKER_BOX, *DYED_SHULKER_BOXES.values.toTypedArray())

    // Each cart item is bound to its entity type. Reading ModEntityTypes here loads it if needed.
    val OAK_CHEST_MINECART = register("oak_chest_minecart") { ChestMinecartItem(it, ModEntityTypes.OAK_CHEST_MINECART) }
    val SPRUCE_CHEST_MINECART = register("spruce_chest_minecart") { ChestMinecartItem(it, ModEntityTypes.SPRUCE_CHEST_MINECART) }
    val DARK_OAK_CHEST_MINECART = register("dark_oak_chest_minecart") { ChestMinecartItem(it, ModEntityTypes.DARK_OAK_CHEST_MINECART) }
    val CLASSIC_CHEST_MINECART = register("classic_chest_minecart") { ChestMinecartItem(it, ModEntityTypes.CLASSIC_CHEST_MINECART) }

    val CHEST_MINECARTS = arrayOf(OAK_CHEST_MINECART, SPRUCE_CHEST_MINECART, DARK_OAK_CHEST_MINECART, CLASSIC_CHEST_MINECART)

    fun init() {}

    // Attaches the key to the settings with method_63686 before the factory builds the item. When
    // settings is omitted, fresh default settings are used.
    fun <T : class_1792> register(name: String, settings: class_1792.class_1793 = class_1792.class_1793(), factory: (class_1792.class_1793) -> T): T {
        val key = class_5321.method_29179(class_7924.field_41197, StorageOptions.id(name))
        return class_2378.method_39197(class_7923.field_41178, key, factory(settings.method_63686(key)))
    }

    // method_63685 is applied to all block item settings, including the mini chest's custom ones.
    private fun blockItem(block: class_2248, settings: class_1792.class_1793 = class_1792.class_1793()) =
        register(name(block), settings.method_63685()) { class_1747(block, it) }

    private fun shulkerBoxItem(block: class_2248) =
        register(name(block), class_1792.class_1793().method_63685().method_7889(1)) { ShulkerBoxBlockItem(block, it) }

    // Returns the block's registered path, for example shulker_box for the default box.
    private fun name(block: class_2248) = class_7923.field_41175.method_10221(block).method_12832()
}

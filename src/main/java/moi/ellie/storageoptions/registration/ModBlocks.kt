/*
 * Registers each of the mod's blocks as soon as the object loads. Each block's settings are copied
 * from the block given as copyOf, and a factory builds the block from those settings. The arrays
 * and map group the blocks for ModItems, ModBlockEntityTypes and StorageOptions, which loop over
 * them.
 */
package moi.ellie.storageoptions.registration

import moi.ellie.storageoptions.StorageOptions
import moi.ellie.storageoptions.block.ShulkerBoxBlock

import net.minecraft.*

object ModBlocks {
    // Every barrel copies the same source block's settings; only the factory differs.
    val OAK_BARREL = register("oak_barrel", ModBlocksOAKBARRELClosure, class_2246.field_16328)
    val SPRUCE_BARREL = register("spruce_barrel", ModBlocksSPRUCEBARRELClosure, class_2246.field_16328)
    val BIRCH_BARREL = register("birch_barrel", ModBlocksBIRCHBARRELClosure, class_2246.field_16328)
    val JUNGLE_BARREL = register("jungle_barrel", ModBlocksJUNGLEBARRELClosure, class_2246.field_16328)
    val ACACIA_BARREL = register("acacia_barrel", ModBlocksACACIABARRELClosure, class_2246.field_16328)
    val DARK_OAK_BARREL = register("dark_oak_barrel", ModBlocksDARKOAKBARRELClosure, class_2246.field_16328)
    val MANGROVE_BARREL = register("mangrove_barrel", ModBlocksMANGROVEBARRELClosure, class_2246.field_16328)
    val CHERRY_BARREL = register("cherry_barrel", ModBlocksCHERRYBARRELClosure, class_2246.field_16328)
    val BAMBOO_BARREL = register("bamboo_barrel", ModBlocksBAMBOOBARRELClosure, class_2246.field_16328)
    val CRIMSON_BARREL = register("crimson_barrel", ModBlocksCRIMSONBARRELClosure, class_2246.field_16328)
    val WARPED_BARREL = register("warped_barrel", ModBlocksWARPEDBARRELClosure, class_2246.field_16328)
    val PALE_OAK_BARREL = register("pale_oak_barrel", ModBlocksPALEOAKBARRELClosure, class_2246.field_16328)

    // StorageOptions adds each listed barrel to a block-entity type, so a barrel declared above
    // but left out here would not be added.
    val BARRELS = arrayOf(
        OAK_BARREL, SPRUCE_BARREL, BIRCH_BARREL, JUNGLE_BARREL, ACACIA_BARREL, DARK_OAK_BARREL,
        MANGROVE_BARREL, CHERRY_BARREL, BAMBOO_BARREL, CRIMSON_BARREL, WARPED_BARREL, PALE_OAK_BARREL
    )

    // The classic and mini chests copy the same block's settings as the wooden chests.
    val CLASSIC_CHEST = register("classic_chest", ModBlocksCLASSICCHESTClosure, class_2246.field_10034)
    val MINI_CHEST = register("mini_chest", ModBlocksMINICHESTClosure, class_2246.field_10034)

    val OAK_CHEST = register("oak_chest", ModBlocksOAKCHESTClosure, class_2246.field_10034)
    val SPRUCE_CHEST = register("spruce_chest", ModBlocksSPRUCECHESTClosure, class_2246.field_10034)
    val DARK_OAK_CHEST = register("dark_oak_chest", ModBlocksDARKOAKCHESTClosure, class_2246.field_10034)

    // StorageOptions adds each of these to vanilla's chest block-entity type.
    val CHESTS = arrayOf(OAK_CHEST, SPRUCE_CHEST, DARK_OAK_CHEST)

    // Null colour marks the default box, registered as plain shulker_box.
    val DEFAULT_SHULKER_BOX = register("shulker_box", { ShulkerBoxBlock(null, it) }, class_2246.field_10603)
    // One box per dye colour, keyed by that colour; ids look like red_shulker_box.
    val DYED_SHULKER_BOXES: Map<class_1767, ShulkerBoxBlock> = class_1767.entries.associateWith { color ->
        register("${color.method_7792()}_shulker_box", { ShulkerBoxBlock(color, it) }, class_2246.field_10603)
    }

    // The default box comes first, then the dyed boxes in class_1767.entries order, which
    // associateWith keeps.
    val SHULKER_BOXES = arrayOf(DEFAULT_SHULKER_BOX, *DYED_SHULKER_BOXES.values.toTypedArray())

    fun init() {}

    // The key is made before the block, so the settings carry it through method_63500 when the
    // factory runs.
    fun <T : class_2248> register(name: String, factory: (class_4970.class_2251) -> T, copyOf: class_2248): T {
        val key = class_5321.method_29179(class_7924.field_41254, StorageOptions.id(name))
        return class_2378.method_39197(class_7923.field_41175, key, factory(class_4970.class_2251.method_9630(copyOf).method_63500(key)))
    }
}

/*
 * Acts as the mod's main entry point. It holds the current and the old namespace and builds
 * identifiers in either one. On start it loads the registry objects, then links the new barrels,
 * chests and dyed shulker box items into existing game tables.
 */
package moi.ellie.storageoptions

import moi.ellie.storageoptions.item.ShulkerBoxBlockItem
import moi.ellie.storageoptions.registration.ModBlockEntityTypes
import moi.ellie.storageoptions.registration.ModBlocks
import moi.ellie.storageoptions.registration.ModEntityTypes
import moi.ellie.storageoptions.registration.ModItems

import net.fabricmc.api.ModInitializer
import net.minecraft.*

object StorageOptions : ModInitializer {
    const val MOD_ID = "storage-options"
    const val OLD_MOD_ID = "storageoptions"

    fun id(path: String): class_2960 = class_2960.method_60655(MOD_ID, path)

    fun oldId(path: String): class_2960 = class_2960.method_60655(OLD_MOD_ID, path)

    // Each init() is empty. Calling it loads its object, which runs that object's registrations in
    // this order, and the loops below need ModBlocks and ModItems already filled.
    override fun onInitialize() {
        ModBlocks.init()
        ModBlockEntityTypes.init()
        ModEntityTypes.init()
        ModItems.init()

        for (barrel in ModBlocks.BARRELS) {
            class_2591.field_16411.addSupportedBlock(barrel)
        }
        for (chest in ModBlocks.CHESTS) {
            class_2591.field_11914.addSupportedBlock(chest)
        }
        // Only dyed boxes are mapped here; the default box is not in DYED_SHULKER_BOXES.
        for (shulkerBox in ModItems.DYED_SHULKER_BOXES.values) {
            class_5620.field_27776.comp_1982()[shulkerBox] = class_5620(ShulkerBoxBlockItem::removeColor)
        }
    }
}

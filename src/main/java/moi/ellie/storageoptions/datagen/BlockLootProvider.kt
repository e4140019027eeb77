/*
 * Generates loot tables for the mod's storage blocks: every barrel, regular chest, the classic
 * chest and the mini chest get a table from method_45996, and every shulker box gets one from
 * method_46004.
 */
package moi.ellie.storageoptions.datagen

import java.util.concurrent.CompletableFuture

import moi.ellie.storageoptions.registration.ModBlocks

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput
import net.fabricmc.fabric.api.datagen.v1.provider.FabricBlockLootTableProvider
import net.minecraft.class_7225

class BlockLootProvider(
    output: FabricDataOutput,
    registries: CompletableFuture<class_7225.class_7874>
) : FabricBlockLootTableProvider(output, registries) {

    override fun method_10379() {
        for (barrel in ModBlocks.BARRELS) {
            method_45994(barrel) { method_45996(barrel) }
        }

        method_45994(ModBlocks.CLASSIC_CHEST) { method_45996(ModBlocks.CLASSIC_CHEST) }

        for (shulkerBox in ModBlocks.SHULKER_BOXES) {
            // Shulker boxes use method_46004, not the method_45996 builder shared by every other
            // block here.
            method_45994(shulkerBox) { method_46004(shulkerBox) }
        }

        method_45994(ModBlocks.MINI_CHEST) { method_45996(ModBlocks.MINI_CHEST) }

        for (chest in ModBlocks.CHESTS) {
            method_45994(chest) { method_45996(chest) }
        }
    }
}

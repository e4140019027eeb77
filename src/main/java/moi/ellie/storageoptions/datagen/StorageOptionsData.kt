/*
 * Sets up the mod's data generation by creating one pack and adding five providers to it, each
 * passed as a constructor reference that the pack calls to build it.
 */
package moi.ellie.storageoptions.datagen

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator

object StorageOptionsData : DataGeneratorEntrypoint {
    override fun onInitializeDataGenerator(generator: FabricDataGenerator) {
        val pack = generator.createPack()

        pack.addProvider(::BlockLootProvider)
        pack.addProvider(::ModBlockTags)
        pack.addProvider(::ModItemTags)
        pack.addProvider(::ModRecipeRunner)
        pack.addProvider(::ModModels)
    }
}

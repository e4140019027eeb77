// Stand-in for Fabric API's block loot table provider: writes each block's table under data/<ns>/loot_table/blocks/.
package net.fabricmc.fabric.api.datagen.v1.provider

import java.util.concurrent.CompletableFuture
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput
import net.minecraft.*

abstract class FabricBlockLootTableProvider protected constructor(
    private val output: FabricDataOutput,
    registries: CompletableFuture<class_7225.class_7874>
) : class_7788(), class_2405 {
    override fun method_10319() {
        method_10379()
        for ((block, table) in tables) output.write("data", "loot_table/blocks", class_7923.field_41175.method_10221(block), table.json)
    }

    override fun method_10321() = "Block Loot Tables"
}

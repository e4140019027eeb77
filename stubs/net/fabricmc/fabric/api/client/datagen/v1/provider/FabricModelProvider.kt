// Stand-in for Fabric API's model provider: writes block states, models and item model definitions under assets/<ns>/.
package net.fabricmc.fabric.api.client.datagen.v1.provider

import com.google.gson.JsonObject
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput
import net.minecraft.*

abstract class FabricModelProvider(private val output: FabricDataOutput) : class_2405 {
    abstract fun generateBlockStateModels(blockModels: class_4910)
    abstract fun generateItemModels(generator: class_4915)

    override fun method_10319() {
        generateBlockStateModels(class_4910(
            { output.write("assets", "blockstates", class_7923.field_41175.method_10221(it.block), it.json()) },
            { item, model -> output.write("assets", "items", class_7923.field_41178.method_10221(item), JsonObject().apply { add("model", model.json) }) },
            { id, model -> output.write("assets", "models", id, model.get()) }
        ))
        // The item model generator here takes no outputs, so nothing it produces is written,
        // unlike Fabric API's provider, which saves item models.
        generateItemModels(class_4915())
    }

    override fun method_10321() = "Model Definitions"
}

// Stand-in for Fabric Loader's client launcher: reads fabric.mod.json, runs the mod's entrypoints and reports what they registered.
package net.fabricmc.loader.impl.launch.knot

import com.google.gson.JsonArray
import com.google.gson.JsonParser
import java.nio.file.Path
import net.fabricmc.api.ClientModInitializer
import net.fabricmc.api.ModInitializer
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator
import net.minecraft.*

object KnotClient {
    private val mod = javaClass.getResourceAsStream("/fabric.mod.json")!!.reader().use { JsonParser.parseReader(it).asJsonObject }

    private val started by lazy {
        entrypoints<ModInitializer>("main").forEach { it.onInitialize() }
        entrypoints<ClientModInitializer>("client").forEach { it.onInitializeClient() }
    }

    /** Runs the main, then the client entrypoints, once a run. */
    fun start() = started

    /** After the start, runs the fabric-datagen entrypoints and returns the files written under [output]. */
    fun datagen(output: Path): List<Path> {
        start()
        val generator = FabricDataGenerator(output)
        entrypoints<DataGeneratorEntrypoint>("fabric-datagen").forEach { it.onInitializeDataGenerator(generator) }
        return generator.run()
    }

    private inline fun <reified T> entrypoints(key: String) = (mod["entrypoints"].asJsonObject[key]?.asJsonArray ?: JsonArray()).map {
        val entry = it.asJsonObject
        // Only an INSTANCE field (Kotlin adapter) or a no-argument constructor is supported,
        // whereas Fabric Loader's default adapter also accepts method and field references.
        val type = Class.forName(entry["value"].asString)
        (if (entry["adapter"]?.asString == "kotlin") type.getField("INSTANCE").get(null) else type.getConstructor().newInstance()) as T
    }

    private fun <T> report(name: String, registry: class_2378<T>, ids: Iterable<T> = registry) {
        val own = ids.map { registry.method_10221(it) }.filter { it.method_12836() == mod["id"].asString }
        println("$name (${own.size}): ${own.joinToString(" ")}")
        if (ids === registry) for ((old, id) in registry.aliases) println("  alias $old -> $id")
    }

    @JvmStatic
    fun main(args: Array<String>) {
        start()
        report("blocks", class_7923.field_41175)
        report("items", class_7923.field_41178)
        report("block-entity types", class_7923.field_41181)
        report("entity types", class_7923.field_41177)
        report("block-entity renderers", class_7923.field_41181, class_5616.FACTORIES.keys)
        report("entity renderers", class_7923.field_41177, class_5619.RENDERER_FACTORIES.keys)
        if (System.getProperty("fabric-api.datagen") != null) {
            println("data generation wrote ${datagen(Path.of(System.getProperty("fabric-api.datagen.output-dir", "generated"))).size} files")
        }
    }
}

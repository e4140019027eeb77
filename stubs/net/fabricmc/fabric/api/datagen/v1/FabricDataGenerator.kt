// Stand-in for Fabric API's data generation entrypoint, generator, pack and output.
package net.fabricmc.fabric.api.datagen.v1

import java.nio.file.Path
import java.util.concurrent.CompletableFuture
import net.minecraft.*

interface DataGeneratorEntrypoint { fun onInitializeDataGenerator(generator: FabricDataGenerator) }

class FabricDataOutput(root: Path) : class_7784(root)

class FabricDataGenerator(root: Path) {
    private val output = FabricDataOutput(root)
    private val providers = mutableListOf<class_2405>()

    fun createPack() = Pack(output, providers)

    /** Runs every provider the packs were given and returns the files written. */
    fun run(): List<Path> {
        providers.forEach { it.method_10319() }
        return output.written
    }

    class Pack(private val output: FabricDataOutput, private val providers: MutableList<class_2405>) {
        fun <T : class_2405> addProvider(factory: Factory<T>) = factory.create(output).also { providers += it }

        /**
         * Providers get an already completed future of an empty lookup object, unlike Fabric API,
         * which supplies the game's registries.
         */
        fun <T : class_2405> addProvider(factory: RegistryDependentFactory<T>) =
            factory.create(output, CompletableFuture.completedFuture(object : class_7225.class_7874 {})).also { providers += it }

        fun interface Factory<T : class_2405> { fun create(output: FabricDataOutput): T }

        fun interface RegistryDependentFactory<T : class_2405> {
            fun create(output: FabricDataOutput, registries: CompletableFuture<class_7225.class_7874>): T
        }
    }
}

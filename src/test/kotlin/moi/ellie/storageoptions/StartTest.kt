/*
 * Checks the mod's start through KnotClient: the registries it fills, the renderers the client
 * start adds, and the files data generation writes. KnotClient.start runs the entrypoints only
 * once per JVM, so the tests share one registration and may run in any order.
 */
package moi.ellie.storageoptions

import java.nio.file.Files
import java.nio.file.Path
import moi.ellie.storageoptions.client.render.ShulkerBoxRenderer
import moi.ellie.storageoptions.registration.ModBlockEntityTypes
import moi.ellie.storageoptions.registration.ModItems
import net.fabricmc.loader.impl.launch.knot.KnotClient
import net.minecraft.*
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir

class StartTest {
    /**
     * This is lazy so the cart entity types are read only after a test has called start.
     */
    private val carts by lazy { ModItems.CHEST_MINECARTS.map { it.entityType } }

    @Test
    fun `the start registers the blocks, items, block-entity and entity types, the carts also under old ids`() {
        KnotClient.start()
        fun ids(registry: class_2378<*>) = registry.method_10235().filter { it.method_12836() == StorageOptions.MOD_ID }.map { it.method_12832() }
        assertEquals(34, ids(class_7923.field_41175).size)
        // The item ids must be exactly the block ids followed by the entity type ids, so there is
        // one item per block and per cart type and no others.
        assertEquals(ids(class_7923.field_41175) + ids(class_7923.field_41177), ids(class_7923.field_41178))
        assertEquals(listOf("classic_chest", "shulker_box"), ids(class_7923.field_41181))
        for (cart in carts) {
            // Each cart must also resolve under its old id, which is built from its current path.
            assertSame(cart, class_7923.field_41177.get(StorageOptions.oldId(class_7923.field_41177.method_10221(cart).method_12832())))
        }
    }

    @Test
    fun `the client start registers the shulker box renderer and a chest minecart renderer for each cart`() {
        KnotClient.start()
        assertTrue(class_5616.FACTORIES[ModBlockEntityTypes.SHULKER_BOX]!!.create(class_5614.class_5615(class_11701(), class_5599())) is ShulkerBoxRenderer)
        for (cart in carts) {
            assertEquals(class_5602.field_27690, (class_5619.RENDERER_FACTORIES[cart]!!.create(class_5617.class_5618(class_5599())) as class_9992).layer)
        }
    }

    @Test
    fun `data generation writes loot tables, tags, recipes, block states and models`(@TempDir dir: Path) {
        // The count covers every file written, not just the five sampled below.
        assertEquals(319, KnotClient.datagen(dir).size)
        for ((path, part) in listOf(
            "data/storage-options/loot_table/blocks/red_shulker_box.json" to "\"minecraft:container\"",
            "data/c/tags/item/dyed/red.json" to "[\n    \"storage-options:red_shulker_box\"\n  ]",
            "data/storage-options/recipe/oak_barrel.json" to "\"B\": \"#c:barrels/wooden\"",
            "assets/storage-options/blockstates/oak_barrel.json" to "\"facing=east,open=true,type=top\": {\n      \"model\": \"storage-options:block/oak_barrel_top_open\",\n      \"x\": 90,\n      \"y\": 90",
            "assets/storage-options/items/oak_chest.json" to "\"chestId\": \"storage-options:oak_chest\""
        )) {
            // The path is passed as the failure message.
            assertTrue(Files.readString(dir.resolve(path)).contains(part), path)
        }
    }
}

/*
 * Drives the mod's shulker box through a test game: washing a dyed box in a water cauldron,
 * placing and opening a box, rendering its block entity, and drawing the special item renderers
 * that the model generator attaches to item models. JUnit makes a new instance, and so a new Game,
 * for each test. openBox is the shared setup that later steps read lid progress, menu and render
 * state from.
 */
package moi.ellie.storageoptions

import java.nio.file.Path
import moi.ellie.storageoptions.block.entity.ShulkerBoxBlockEntity
import moi.ellie.storageoptions.client.model.ShulkerBoxModel
import moi.ellie.storageoptions.client.render.ShulkerBoxRenderer
import moi.ellie.storageoptions.datagen.ModModels
import moi.ellie.storageoptions.item.ShulkerBoxBlockItem
import moi.ellie.storageoptions.registration.ModBlockEntityTypes
import moi.ellie.storageoptions.registration.ModBlocks
import moi.ellie.storageoptions.registration.ModItems
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput
import net.minecraft.*
import org.joml.Vector3f
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class ShulkerBoxTest {
    private val game = Game()
    private val blue = ModItems.DYED_SHULKER_BOXES.getValue(class_1767.field_7966)
    private fun sprite(path: String) = class_1058(StorageOptions.id(path))

    /**
     * Using the blue box on the origin's east face puts it at (1, 0, 0), and using that block with
     * an empty stack opens it; each later tick then moves the lid. The cast throws if another kind
     * of block entity is there.
     */
    private fun openBox(ticks: Int): ShulkerBoxBlockEntity {
        game.use(class_1799(blue), pos(0, 0, 0), class_2350.field_11034)
        game.use(class_1799.field_8037, pos(1, 0, 0))
        repeat(ticks) { game.world.method_18471() }
        return game.world.method_8321(pos(1, 0, 0)) as ShulkerBoxBlockEntity
    }

    @Test
    fun `washing a dyed shulker box in a water cauldron gives the default box with the same contents`() {
        // The new component holds a string that the washed stack must keep.
        val contents = class_9331<String>()
        val cauldron = pos(0, 0, 0)
        // A level-3 water cauldron sits at the origin, so one wash must leave it at level 2.
        game.world.method_8501(cauldron, class_2246.field_27097.method_9564().method_11657(class_5556.field_27206, 3))
        assertEquals(class_1269.field_52422, game.use(class_1799(blue).apply { method_57379(contents, "diamonds") }, cauldron))
        val washed = game.player.method_5998(class_1268.field_5808)
        assertSame(ModItems.DEFAULT_SHULKER_BOX, washed.method_7909())
        assertEquals("diamonds", washed.method_58694(contents))
        assertEquals(2, game.state(cauldron).method_11654(class_5556.field_27206))
        assertEquals(1, game.player.stats[class_3468.field_15398])

        val barrel = class_1799(ModItems.OAK_BARREL)
        // A barrel passed to the same handler gets a different result and leaves the level at 2,
        // so only shulker boxes are washed.
        assertEquals(class_1269.field_52423, ShulkerBoxBlockItem.removeColor(game.state(cauldron), game.world, cauldron, game.player, class_1268.field_5808, barrel))
        assertEquals(2, game.state(cauldron).method_11654(class_5556.field_27206))
    }

    @Test
    fun `a shulker box faces the side clicked, keeps its colour, opens its lid while used and takes no shulker box`() {
        val box = openBox(3)
        assertEquals(class_2350.field_11034, game.state(pos(1, 0, 0)).method_11654(class_2741.field_12525))
        assertEquals(class_1767.field_7966, box.color)
        val menu = game.player.field_7512 as class_1733
        assertEquals(27, menu.method_7629().method_5439())
        // The menu must refuse a shulker box but accept another item, so boxes cannot be nested.
        assertFalse(menu.method_7680(class_1799(ModItems.DEFAULT_SHULKER_BOX)))
        assertTrue(menu.method_7680(class_1799(class_1802.field_8407)))
        // The lid values fit a step of 0.1 per tick: after three ticks the lid is between 0.2 and
        // 0.3, and halfway gives 0.25.
        assertEquals(0.25f, box.method_11274(0.5f), 1e-6f)
        repeat(9) { game.world.method_18471() }
        // By twelve ticks the lid is fully open. After closing and one more tick it sits halfway
        // between 1.0 and 0.9, which gives 0.95.
        game.player.method_7346()
        game.world.method_18471()
        assertEquals(0.95f, box.method_11274(0.5f), 1e-6f)
    }

    @Test
    fun `the renderer draws the box with its facing, openness and colour`() {
        val box = openBox(10)
        val renderer = class_5616.FACTORIES[ModBlockEntityTypes.SHULKER_BOX]!!.create(class_5614.class_5615(class_11701(), class_5599())) as ShulkerBoxRenderer
        val state = renderer.method_74335()
        renderer.method_74331(box, state, 1f, class_243(0.0, 0.0, 0.0), null)
        val queue = class_11659()
        renderer.method_3569(state, class_4587(), queue, class_12075())
        val submitted = queue.submitted.single()
        assertSame(renderer.model, submitted.model)
        // Ten ticks leave the lid fully open, so the openness is 1, and the box is drawn with the
        // blue sprite.
        assertEquals(1f to sprite("entity/shulker/shulker_blue"), submitted.state to submitted.sprite)
        // The model's up vector must point almost along +x, which is the east facing the box was
        // placed with.
        assertEquals(0.9995f, submitted.pose.transformDirection(Vector3f(0f, 1f, 0f)).x, 1e-5f)
        assertEquals(16f, renderer.model.method_63512().method_32086("lid").field_3656)
    }

    @Test
    fun `each special item renderer in the item models draws its model, material and openness`() {
        val specials = HashMap<class_1792, class_10515.class_10516>()
        // Only the item-model output is kept, recording each item's special renderer. Block states
        // and model files are dropped.
        ModModels(FabricDataOutput(Path.of("unused")))
            .generateBlockStateModels(class_4910({}, { item, model -> model.special?.let { specials[item] = it } }, { _, _ -> }))
        // Bakes the item's special renderer and submits it once, then turns each submission into
        // its model (the block state itself, else the model's class), sprite and openness.
        // getValue throws for an item with no special renderer.
        fun draw(item: class_1792) = class_11659().also {
            specials.getValue(item).method_65698(class_10515.class_11695(class_5599(), class_11701()))!!
                .method_65694(null, class_811.field_4317, class_4587(), it, 0, 0, false, 0)
        }.submitted.map { listOf(it.model as? class_2680 ?: it.model.javaClass, it.sprite, it.state) }
        val chest = listOf(class_9944::class.java, sprite("entity/chest/oak_chest"), 0f)
        val minecart = listOf(class_580::class.java, null, null)

        assertEquals(listOf(chest), draw(ModItems.OAK_CHEST))
        assertEquals(listOf(minecart, chest), draw(ModItems.OAK_CHEST_MINECART))
        assertEquals(listOf(minecart, listOf(ModBlocks.CLASSIC_CHEST.method_9564(), null, null)), draw(ModItems.CLASSIC_CHEST_MINECART))
        assertEquals(listOf(listOf(ShulkerBoxModel::class.java, sprite("entity/shulker/shulker"), 0f)), draw(ModItems.DEFAULT_SHULKER_BOX))
        assertEquals(sprite("entity/shulker/shulker_blue"), draw(blue).single()[1])
    }
}

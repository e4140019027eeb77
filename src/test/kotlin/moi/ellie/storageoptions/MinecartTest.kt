/*
 * Tests chest minecart items and carts. It uses the item on rails and other blocks, dispenses it
 * from a dispenser facing along x, and opens a spawned cart's menu. Spawn positions, stack counts
 * and game events are compared exactly.
 */
package moi.ellie.storageoptions

import moi.ellie.storageoptions.entity.ChestMinecartEntity
import moi.ellie.storageoptions.registration.ModBlocks
import moi.ellie.storageoptions.registration.ModEntityTypes
import moi.ellie.storageoptions.registration.ModItems
import net.minecraft.*
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class MinecartTest {
    private val game = Game()
    private val flat = class_2768.field_12665
    private val ascending = class_2768.field_12667

    /**
     * Builds a rail state with the given shape.
     */
    private fun rail(shape: class_2768) = class_2246.field_10167.method_9564().method_11657(class_2443.field_11369, shape)

    @Test
    fun `a chest minecart used on a rail spawns its cart there and uses up the item, but not off rails or on the client`() {
        // A flat rail at x 0, an ascending rail at x 2 and a non-rail block at x 4.
        game.world.method_8501(pos(0, 0, 0), rail(flat))
        game.world.method_8501(pos(2, 0, 0), rail(ascending))
        game.world.method_8501(pos(4, 0, 0), class_2246.field_10161.method_9564())
        val stack = class_1799(ModItems.OAK_CHEST_MINECART, 3)
        assertEquals(class_1269.field_5812, game.use(stack, pos(0, 0, 0)))
        game.use(stack, pos(2, 0, 0))
        // Use off a rail gives field_5814 and spawns nothing.
        assertEquals(class_1269.field_5814, game.use(stack, pos(4, 0, 0)))
        // Both carts are centred on their blocks; the ascending rail puts its cart 0.5 higher.
        assertEquals(listOf(class_243(0.5, 0.0625, 0.5), class_243(2.5, 0.5625, 0.5)), game.world.entities.map { it.method_73189() })
        assertSame(ModEntityTypes.OAK_CHEST_MINECART, game.world.entities[0].method_5864())
        // Two successful uses take the stack from 3 to 1.
        assertEquals(1, stack.method_7947())

        // On a client-side world no cart appears and the count stays at 1.
        val client = Game(client = true)
        client.world.method_8501(pos(0, 0, 0), rail(flat))
        client.use(stack, pos(0, 0, 0))
        assertTrue(client.world.entities.isEmpty())
        assertEquals(1, stack.method_7947())
    }

    @Test
    fun `a dispensed chest minecart lands on a rail in front, or below an empty front, and is dropped otherwise`() {
        val dispenser = class_2246.field_10200.method_9564().method_11657(class_2315.field_10918, class_2350.field_11034)
        val air = class_2246.field_10124.method_9564()
        // Each case gives the block in front, the block under it and the expected cart height.
        // Null means the item should drop as an item entity instead. Example: -0.4375 is exactly
        // one block below 0.5625.
        for ((front, below, height) in listOf(
            Triple(rail(flat), air, 0.5625), Triple(rail(ascending), air, 1.0625),
            Triple(air, rail(flat), -0.4375), Triple(air, rail(ascending), 0.0625), Triple(class_2246.field_10161.method_9564(), rail(flat), null)
        )) {
            val game = Game()
            game.world.method_8501(pos(1, 0, 0), front)
            game.world.method_8501(pos(1, -1, 0), below)
            val stack = class_1799(ModItems.DARK_OAK_CHEST_MINECART, 2)
            // The dispenser behaviour must return the same stack, using one item in every case.
            assertSame(stack, class_2315.field_10919.getValue(stack.method_7909()).dispense(class_2342(game.world as class_3218, pos(0, 0, 0), dispenser), stack))
            assertEquals(1, stack.method_7947())
            val spawned = game.world.entities.single()
            if (height == null) {
                assertSame(ModItems.DARK_OAK_CHEST_MINECART, (spawned as class_1542).method_6983().method_7909())
            } else {
                // x is 1.625 in every placed case, 0.125 past the centre of the block in front.
                assertEquals(class_243(1.625, height, 0.5), spawned.method_73189())
                assertTrue(spawned is ChestMinecartEntity)
            }
        }
    }

    @Test
    fun `the cart opens a three-row menu of its 27 slots, tells open and close, and shows its chest facing north`() {
        game.world.method_8501(pos(0, 0, 0), rail(flat))
        game.use(class_1799(ModItems.OAK_CHEST_MINECART), pos(0, 0, 0))
        val cart = game.world.entities.single() as ChestMinecartEntity
        // Using the cart must succeed and open its menu for the player.
        assertEquals(class_1269.field_5812, cart.method_5688(game.player, class_1268.field_5808))
        val menu = game.player.field_7512 as class_1707
        assertEquals(3, menu.method_17388())
        assertEquals(27, menu.method_7629().method_5439())
        game.player.method_7346()
        // Exactly these three game events, in this order, are expected after one use and one
        // close.
        assertEquals(listOf(class_5712.field_28738, class_5712.field_28176, class_5712.field_28177), game.world.gameEvents)
        // method_31480 must give a stack of the item that spawned the cart.
        assertSame(ModItems.OAK_CHEST_MINECART, cart.method_31480().method_7909())
        // The cart's block state must be the oak chest's with facing field_11043, which the test
        // name calls north.
        assertEquals(ModBlocks.OAK_CHEST.method_9564().method_11657(class_2741.field_12481, class_2350.field_11043), cart.method_7517())
    }
}

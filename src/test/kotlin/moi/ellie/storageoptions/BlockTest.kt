/*
 * Tests the mod's blocks by placing items on the block below each target position. The resulting
 * block states, block entities and menus are then read back and compared with expected values.
 */
package moi.ellie.storageoptions

import moi.ellie.storageoptions.block.ClassicChestBlock
import moi.ellie.storageoptions.block.TallBarrelBlock
import moi.ellie.storageoptions.block.misc.BarrelType.BOTTOM
import moi.ellie.storageoptions.block.misc.BarrelType.SINGLE
import moi.ellie.storageoptions.block.misc.BarrelType.TOP
import moi.ellie.storageoptions.block.misc.ChestType
import moi.ellie.storageoptions.registration.ModItems
import net.minecraft.*
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class BlockTest {
    /**
     * JUnit makes a new instance per test method by default, so each test gets a fresh Game.
     */
    private val game = Game()
    private val air = class_2246.field_10124.method_9564()

    /**
     * Reads the part property at each given x, at y 1 and z 0.
     */
    private fun barrels(vararg x: Int) = x.map { game.state(pos(it, 1, 0)).method_11654(TallBarrelBlock.BARREL_TYPE) }
    private fun chests(vararg x: Int) = x.map { game.state(pos(it, 1, 0)).method_11654(ClassicChestBlock.CHEST_TYPE) }

    @Test
    fun `tall barrels in a row along their facing join, and part again when one goes`() {
        // With yaw 90 the barrels face along the row toward higher x. The first two touch the next
        // barrel with their front and become BOTTOM; the last is touched only from behind and
        // becomes TOP.
        for (x in 0..2) game.placeAt(ModItems.OAK_BARREL, pos(x, 1, 0), yaw = 90f)
        assertEquals(listOf(BOTTOM, BOTTOM, TOP), barrels(0, 1, 2))
        // Clearing the middle leaves both ends with no matching neighbour, so their updates set
        // SINGLE.
        game.world.method_8501(pos(1, 1, 0), air)
        assertEquals(listOf(SINGLE, SINGLE), barrels(0, 2))
    }

    @Test
    fun `barrels of another wood, another facing or side by side do not join`() {
        // Neighbours differ in wood or facing. The last two face vertically because of pitch 90
        // and sit side by side, so they are not in line along that facing.
        game.placeAt(ModItems.OAK_BARREL, pos(0, 1, 0), yaw = 90f)
        game.placeAt(ModItems.SPRUCE_BARREL, pos(1, 1, 0), yaw = 90f)
        game.placeAt(ModItems.OAK_BARREL, pos(2, 1, 0), yaw = 270f)
        game.placeAt(ModItems.OAK_BARREL, pos(3, 1, 0), pitch = 90f)
        game.placeAt(ModItems.OAK_BARREL, pos(4, 1, 0), pitch = 90f)
        assertEquals(List(5) { SINGLE }, barrels(0, 1, 2, 3, 4))
    }

    @Test
    fun `classic chests side by side join into one 54-slot chest, and part again when one goes`() {
        game.placeAt(ModItems.CLASSIC_CHEST, pos(0, 1, 0))
        game.placeAt(ModItems.CLASSIC_CHEST, pos(1, 1, 0))
        // The third chest finds only an already paired chest and stays SINGLE, and the fourth
        // faces another way.
        game.placeAt(ModItems.CLASSIC_CHEST, pos(2, 1, 0))
        game.placeAt(ModItems.CLASSIC_CHEST, pos(3, 1, 0), yaw = 90f)
        assertEquals(listOf(ChestType.LEFT, ChestType.RIGHT, ChestType.SINGLE, ChestType.SINGLE), chests(0, 1, 2, 3))
        game.use(class_1799.field_8037, pos(0, 1, 0))
        val menu = game.player.field_7512 as class_1707
        assertEquals(6, menu.method_17388())
        val paper = class_1799(class_1802.field_8407)
        // Slot 27 of the combined menu must land in slot 0 of the LEFT chest at x 0.
        menu.method_7629().method_5447(27, paper)
        assertSame(paper, (game.world.method_8321(pos(0, 1, 0)) as class_1263).method_5438(0))

        // Removing the RIGHT half makes the remaining chest SINGLE, with its own 27 slots.
        game.world.method_8501(pos(1, 1, 0), air)
        assertEquals(listOf(ChestType.SINGLE), chests(0))
        game.use(class_1799.field_8037, pos(0, 1, 0))
        assertEquals(27, (game.player.field_7512 as class_1707).method_7629().method_5439())
    }

    @Test
    fun `the mini chest faces the player and its item is worn on the head`() {
        game.placeAt(ModItems.MINI_CHEST, pos(0, 1, 0), yaw = 90f)
        // Yaw 90 must give this facing.
        assertEquals(class_2350.field_11034, game.state(pos(0, 1, 0)).method_11654(class_2741.field_12481))
        assertEquals(class_1304.field_6169, class_1799(ModItems.MINI_CHEST).method_58694(class_9334.field_54196)?.comp_3174())
    }

    @Test
    fun `oak, spruce and dark oak chests are chests of vanilla's chest block-entity type`() {
        // Places each wooden chest item at x 0, 1 and 2 in CHESTS order; each must yield a
        // class_2595 block entity.
        for ((x, item) in ModItems.CHESTS.withIndex()) {
            game.placeAt(item, pos(x, 1, 0))
            assertTrue(game.world.method_8321(pos(x, 1, 0)) is class_2595)
        }
    }
}

package moi.ellie.storageoptions

import net.fabricmc.loader.impl.launch.knot.KnotClient
import net.minecraft.*

fun pos(x: Int, y: Int, z: Int) = class_2338(x, y, z)

/** A world and a player in it, once the launcher has started the mod. */
class Game(client: Boolean = false) {
    val world = if (client) class_1937(true) else class_3218()
    val player = class_1657(world)

    init {
        KnotClient.start()
    }

    fun state(pos: class_2338) = world.method_8320(pos)

    /** Uses [stack] from the main hand on the [side] of the block at [pos], as the server handles it. */
    fun use(stack: class_1799, pos: class_2338, side: class_2350 = class_2350.field_11036): class_1269 {
        player.method_6122(class_1268.field_5808, stack)
        return class_3225().method_14262(player, world, stack, class_1268.field_5808, class_3965(pos, side))
    }

    fun placeAt(item: class_1792, pos: class_2338, yaw: Float = 0f, pitch: Float = 0f) {
        player.field_6031 = yaw
        player.field_5965 = pitch
        use(class_1799(item), pos.method_10074())
    }
}

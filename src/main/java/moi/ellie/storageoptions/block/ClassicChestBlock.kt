/*
 * Keeps a three-state CHEST_TYPE on each classic chest. Placement picks a half when a matching
 * lone chest lies to one side, and neighbour updates make the other chest the opposite half or
 * split a pair. Opening wraps both halves' block entities as one inventory with the RIGHT half's
 * slots first.
 */
package moi.ellie.storageoptions.block

import moi.ellie.storageoptions.block.entity.ClassicChestBlockEntity
import moi.ellie.storageoptions.block.misc.ChestType

import net.minecraft.*

/**
 * A chest of 27 slots that, like vanilla chests, joins a single classic chest beside it facing the
 * same way: the LEFT part has its partner clockwise of its facing, the RIGHT part counter-clockwise.
 * A joined chest opens both halves as one 54-slot menu.
 */
class ClassicChestBlock(settings: class_4970.class_2251) : class_2237(settings) {
    // Declares facing and CHEST_TYPE, the two properties the placement, update and opening logic
    // read.
    override fun method_9515(builder: class_2689.class_2690<class_2248, class_2680>) {
        builder.method_11667(class_2741.field_12481, CHEST_TYPE)
    }

    override fun method_9605(ctx: class_1750): class_2680 {
        // The new chest faces opposite to the player's horizontal facing.
        val facing = ctx.method_8042().method_10153()

        // Only a lone chest of this block with the same facing counts, so a chest already in a
        // pair is never taken over.
        fun joinsToward(direction: class_2350): Boolean {
            val other = ctx.method_8045().method_8320(ctx.method_8037().method_10093(direction))
            return other.method_26204() == this && other.method_11654(class_2741.field_12481) == facing &&
                other.method_11654(CHEST_TYPE) == ChestType.SINGLE
        }

        // Clockwise is tried first, so with lone chests on both sides the new chest becomes LEFT.
        // The neighbour is left unchanged here and becomes the other half through method_9559.
        val type = when {
            joinsToward(facing.method_10170()) -> ChestType.LEFT
            joinsToward(facing.method_10160()) -> ChestType.RIGHT
            else -> ChestType.SINGLE
        }
        return method_9564().method_11657(class_2741.field_12481, facing).method_11657(CHEST_TYPE, type)
    }

    override fun method_9559(
        state: class_2680,
        world: class_4538,
        tickView: class_10225,
        pos: class_2338,
        direction: class_2350,
        neighborPos: class_2338,
        neighborState: class_2680,
        random: class_5819
    ): class_2680 {
        // True when the neighbour is a classic chest with the same facing whose partner side
        // points back here. Example: a LEFT neighbour facing north has its partner to the east, so
        // it must lie west of this chest.
        val joinedToThis = neighborState.method_26204() == this &&
            neighborState.method_11654(class_2741.field_12481) == state.method_11654(class_2741.field_12481) &&
            partnerDirection(neighborState) == direction.method_10153()

        return when {
            // A lone chest takes the opposite half of a neighbour that names it as partner.
            state.method_11654(CHEST_TYPE) == ChestType.SINGLE && joinedToThis -> state.method_11657(
                CHEST_TYPE,
                if (neighborState.method_11654(CHEST_TYPE) == ChestType.LEFT) ChestType.RIGHT else ChestType.LEFT
            )
            // A paired chest reverts to SINGLE once the block on its partner side no longer points
            // back, for example after that half is broken.
            partnerDirection(state) == direction && !joinedToThis -> state.method_11657(CHEST_TYPE, ChestType.SINGLE)
            else -> state
        }
    }

    // Null for SINGLE, so a lone chest has no partner to look up.
    private fun partnerDirection(state: class_2680): class_2350? = when (state.method_11654(CHEST_TYPE)) {
        ChestType.LEFT -> state.method_11654(class_2741.field_12481).method_10170()
        ChestType.RIGHT -> state.method_11654(class_2741.field_12481).method_10160()
        ChestType.SINGLE -> null
    }

    override fun method_10123(pos: class_2338, state: class_2680): class_2586 = ClassicChestBlockEntity(pos, state)

    // A menu opens only when method_8608 is false, yet the same result is returned either way.
    override fun method_55766(state: class_2680, world: class_1937, pos: class_2338, player: class_1657, hit: class_3965): class_1269 {
        if (!world.method_8608()) {
            player.method_17355(method_17454(state, world, pos))
        }
        return class_1269.field_5812
    }

    // Null when no classic chest entity is at pos. A missing or wrong partner falls back to this
    // chest alone.
    override fun method_17454(state: class_2680, world: class_1937, pos: class_2338): class_3908? {
        val chest = world.method_8321(pos) as? ClassicChestBlockEntity ?: return null
        val partner = partnerDirection(state)?.let { world.method_8321(pos.method_10093(it)) } as? ClassicChestBlockEntity
            ?: return chest
        // Whichever half was used, the RIGHT half comes first: slot 27 of the menu is slot 0 of
        // the LEFT chest.
        val inventory = if (state.method_11654(CHEST_TYPE) == ChestType.RIGHT) class_1258(chest, partner) else class_1258(partner, chest)

        return class_3908 { syncId, playerInventory, _ -> class_1707.method_19247(syncId, playerInventory, inventory) }
    }

    companion object {
        /**
         * Saved under the name "type" with lowercase ChestType values.
         */
        val CHEST_TYPE: class_2754<ChestType> = class_2754.method_11850("type", ChestType::class.java)
    }
}

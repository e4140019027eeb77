package moi.ellie.storageoptions.block

import moi.ellie.storageoptions.block.misc.BarrelType

import net.minecraft.*

/**
 * A barrel that joins the barrel of the same kind in front of it (along its facing) into one tall
 * barrel: the one whose front touches the other is the BOTTOM part, the other the TOP part. Each
 * part keeps its own barrel inventory.
 */
class TallBarrelBlock(settings: class_4970.class_2251) : class_3708(settings) {
    override fun method_9515(builder: class_2689.class_2690<class_2248, class_2680>) {
        super.method_9515(builder)
        builder.method_11667(BARREL_TYPE)
    }

    override fun method_9605(ctx: class_1750): class_2680? {
        val state = super.method_9605(ctx) ?: return null
        return state.method_11657(BARREL_TYPE, barrelType(state, ctx.method_8045(), ctx.method_8037()))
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
    ): class_2680 = state.method_11657(BARREL_TYPE, barrelType(state, world, pos))

    private fun barrelType(state: class_2680, world: class_4538, pos: class_2338): BarrelType {
        val facing = state.method_11654(field_16320)

        fun joins(direction: class_2350): Boolean {
            val other = world.method_8320(pos.method_10093(direction))
            return other.method_26204() == this && other.method_11654(field_16320) == facing
        }

        return when {
            joins(facing) -> BarrelType.BOTTOM
            joins(facing.method_10153()) -> BarrelType.TOP
            else -> BarrelType.SINGLE
        }
    }

    companion object {
        val BARREL_TYPE: class_2754<BarrelType> = class_2754.method_11850("type", BarrelType::class.java)
    }
}

/*
 * Provides the item that places a ChestMinecartEntity, either when it is used on a rail or when it
 * is dispensed. Both paths read entityType from the stack's own item and create the entity. Each
 * then places it 0.0625 above a height chosen from the rail shape, applies the stack's data
 * through class_1299.method_48009, adds it to the level and shrinks the stack by one. The
 * dispenser behaviour is one shared object that every instance registers for itself.
 */
package moi.ellie.storageoptions.item

import moi.ellie.storageoptions.entity.ChestMinecartEntity

import net.minecraft.class_1269
import net.minecraft.class_1299
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_1838
import net.minecraft.class_2241
import net.minecraft.class_2315
import net.minecraft.class_2342
import net.minecraft.class_2347
import net.minecraft.class_2350
import net.minecraft.class_243
import net.minecraft.class_2741
import net.minecraft.class_2768
import net.minecraft.class_3218
import net.minecraft.class_3730
import net.minecraft.class_5712

class ChestMinecartItem(
    properties: class_1792.class_1793,
    val entityType: class_1299<ChestMinecartEntity>
) : class_1792(properties) {
    /**
     * Runs for each instance, so each ChestMinecartItem registers the same DISPENSER_BEHAVIOUR
     * object for itself.
     */
    init {
        class_2315.method_10009(this, DISPENSER_BEHAVIOUR)
    }

    override fun method_7884(context: class_1838): class_1269 {
        val level = context.method_8045()
        val blockPos = context.method_8037()
        val blockState = level.method_8320(blockPos)

        // Using the item on any block that class_2241.method_9476 rejects ends at once with
        // class_1269.field_5814, before the method_8608 check.
        if (!class_2241.method_9476(blockState))
            return class_1269.field_5814

        // A cart is spawned only when method_8608 is false, and otherwise control falls through to
        // the superclass result.
        if (!level.method_8608()) {
            val shape: class_2768 = blockState.method_11654((blockState.method_26204() as class_2241).method_9474())
            // Shapes for which method_11897 is true keep the base height, and other shapes drop it
            // by 0.5, so the final vertical offset from class_243.method_24953(blockPos) is 0.0625
            // or -0.4375.
            val extra: Double = if (shape.method_11897()) 0.0 else -0.5

            // The cast assumes the held stack's item is a ChestMinecartItem, and when method_5883
            // returns null nothing is spawned and nothing is consumed.
            val chestCart = (context.method_8041().method_7909() as ChestMinecartItem).entityType
                .method_5883(level, class_3730.field_16465)
                ?.apply {
                    method_33574(class_243.method_24953(blockPos).method_1031(0.0, 0.0625 + extra, 0.0))
                    // Copies the stack's data onto the new entity through the consumer from
                    // method_48009, passing the entity from context.method_8036().
                    class_1299.method_48009(level as class_3218, context.method_8041(), context.method_8036())
                        .accept(this)
                }

            // The spawn, the game event at blockPos (using the state one block below) and the
            // shrink all happen only for a non-null cart, while class_1269.field_5812 is returned
            // either way.
            if (chestCart != null) {
                level.method_8649(chestCart)
                level.method_43276(class_5712.field_28738, blockPos, class_5712.class_7397.method_43286(context.method_8036(), level.method_8320(blockPos.method_10074())))
                context.method_8041().method_7934(1)
            }
            return class_1269.field_5812
        }

        return super.method_7884(context)
    }

    companion object {
        /**
         * Shared by all ChestMinecartItem instances, and DEFAULT_BEHAVIOUR handles any case where
         * no rail placement applies.
         */
        val DISPENSER_BEHAVIOUR: class_2347 = object : class_2347() {
            val DEFAULT_BEHAVIOUR: class_2347 = class_2347()

            override fun method_10135(blockSource: class_2342, itemStack: class_1799): class_1799 {
                // Reads the dispenser's facing, then sets position 1.125 blocks out along it
                // horizontally, with the vertical part scaled by 1.0. frontPos is the block
                // directly in front, which is probed for a rail.
                val direction = blockSource.comp_1969().method_11654(class_2741.field_12525)
                val position = blockSource.method_53906().method_1019(direction.method_62676().method_18805(1.125, 1.0, 1.125))
                val frontPos = blockSource.comp_1968().method_10093(direction)
                val railState = blockSource.comp_1967().method_8320(frontPos)

                // -2.0 marks "no rail in front", handled by the default behaviour
                val yOffset = if (class_2241.method_9476(railState)) {
                    // With a rail directly in front, method_11897 shapes raise the cart by 0.5 and
                    // other shapes leave it at 0.0.
                    val shape = railState.method_11654((railState.method_26204() as class_2241).method_9474())

                    if (shape.method_11897()) 0.5 else 0.0
                } else if (railState.method_26215()) {
                    val railBelow = blockSource.comp_1967().method_8320(frontPos.method_10074())

                    if (!class_2241.method_9476(railBelow))
                        -2.0
                    else {
                        val shape = railBelow.method_11654((railBelow.method_26204() as class_2241).method_9474())

                        // A rail below gives -0.5 only for a method_11897 shape with a facing
                        // other than class_2350.field_11033, and -1.0 otherwise. For example,
                        // facing field_11033 gives -1.0 + 0.0625 = -0.9375 as the final offset.
                        when {
                            direction != class_2350.field_11033 && shape.method_11897() -> -0.5
                            else -> -1.0
                        }
                    }
                } else -2.0

                // Any -2.0 result, including a solid non-rail block in front, passes the untouched
                // stack to DEFAULT_BEHAVIOUR.dispense.
                if (yOffset == -2.0)
                    return DEFAULT_BEHAVIOUR.dispense(blockSource, itemStack)

                // Spawns with class_3730.field_16470 and passes null as the entity to
                // method_48009, and when method_5883 returns null the stack comes back unshrunk.
                val minecart = (itemStack.method_7909() as ChestMinecartItem).entityType
                    .method_5883(blockSource.comp_1967(), class_3730.field_16470)
                    ?.apply {
                        method_33574(position.method_1031(0.0, yOffset + 0.0625, 0.0))
                        class_1299.method_48009(blockSource.comp_1967(), itemStack, null).accept(this)
                    }

                if (minecart != null) {
                    blockSource.comp_1967().method_8649(minecart)
                    itemStack.method_7934(1)
                }
                return itemStack
            }
        }
    }
}

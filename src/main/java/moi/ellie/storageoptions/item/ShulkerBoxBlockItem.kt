/*
 * Defines a block item whose method_31568 always returns false. Its companion holds a helper that
 * replaces a held ShulkerBoxBlock stack with one built for ModItems.DEFAULT_SHULKER_BOX. The
 * helper then records a statistic and calls class_5556.method_31650 on the clicked state.
 */
package moi.ellie.storageoptions.item

import moi.ellie.storageoptions.block.ShulkerBoxBlock
import moi.ellie.storageoptions.registration.ModItems

import net.minecraft.class_1268
import net.minecraft.class_1269
import net.minecraft.class_1657
import net.minecraft.class_1747
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_1937
import net.minecraft.class_2248
import net.minecraft.class_2338
import net.minecraft.class_2680
import net.minecraft.class_3468
import net.minecraft.class_5328
import net.minecraft.class_5556

class ShulkerBoxBlockItem(block: class_2248, properties: class_1792.class_1793) : class_1747(block, properties) {
    override fun method_31568(): Boolean = false

    companion object {
        /**
         * Any stack whose block is not a ShulkerBoxBlock returns class_1269.field_52423 with
         * nothing changed. Otherwise the hand is set to what class_5328.method_30270 returns for
         * the original stack and the one-count cleanItem from method_56701, and field_52422 is
         * returned.
         */
        fun removeColor(state: class_2680, level: class_1937, pos: class_2338, player: class_1657, hand: class_1268, stack: class_1799): class_1269 {
            val block = class_2248.method_9503(stack.method_7909())

            if (block !is ShulkerBoxBlock)
                return class_1269.field_52423

            val cleanItem = stack.method_56701(ModItems.DEFAULT_SHULKER_BOX, 1)

            player.method_6122(hand, class_5328.method_30270(stack, player, cleanItem, false))
            player.method_7281(class_3468.field_15398)
            // Runs only after the hand and the statistic are updated, using the state, level and
            // pos supplied by the caller.
            class_5556.method_31650(state, level, pos)
            return class_1269.field_52422
        }
    }
}

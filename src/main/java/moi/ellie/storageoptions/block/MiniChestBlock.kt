/*
 * Gives the mini chest only a horizontal facing, set at placement opposite to the player's facing.
 */
package moi.ellie.storageoptions.block

import net.minecraft.*

/** A decorative chest that is placed facing the player. */
class MiniChestBlock(settings: class_4970.class_2251) : class_2248(settings) {
    override fun method_9515(builder: class_2689.class_2690<class_2248, class_2680>) {
        builder.method_11667(class_2741.field_12481)
    }

    override fun method_9605(ctx: class_1750): class_2680 =
        method_9564().method_11657(class_2741.field_12481, ctx.method_8042().method_10153())
}

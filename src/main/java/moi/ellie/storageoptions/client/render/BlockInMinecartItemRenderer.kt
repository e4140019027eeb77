/*
 * Draws the cart body first, then saves the matrix stack, shrinks and shifts it, draws the
 * contents and restores the stack. Subclasses change only submitContents, so every variant shares
 * the cart and its placement.
 */
package moi.ellie.storageoptions.client.render

import moi.ellie.storageoptions.registration.ModBlocks

import net.minecraft.*

/** Draws a minecart item as vanilla's minecart model with the classic chest's block model inside. */
open class BlockInMinecartItemRenderer(private val minecart: class_580) : class_10515<Unit> {
    override fun method_65694(data: Unit?, displayContext: class_811, matrices: class_4587, queue: class_11659, light: Int, overlay: Int, glint: Boolean, outline: Int) {
        queue.method_73490(minecart, null, matrices, minecart.method_23500(MINECART_TEXTURE), light, overlay, -1, null, outline, null)
        matrices.method_22903()
        // Scaling to 0.75 and then shifting by -0.5 on x and z centres a unit block: it spans
        // -0.375 to 0.375.
        matrices.method_22905(0.75f, 0.75f, 0.75f)
        matrices.method_46416(-0.5f, 0f, -0.5f)
        submitContents(displayContext, matrices, queue, light, overlay, glint, outline)
        // Pops the matrix stack so the scale and shift do not leak into whatever is drawn next.
        matrices.method_22909()
    }

    protected open fun submitContents(displayContext: class_811, matrices: class_4587, queue: class_11659, light: Int, overlay: Int, glint: Boolean, outline: Int) {
        // The default contents are the classic chest block's default state.
        queue.method_73481(matrices, ModBlocks.CLASSIC_CHEST.method_9564(), light, overlay, outline)
    }

    class Unbaked : class_10515.class_10516 {
        /**
         * Bakes the cart model from layer class_5602.field_27614 of the context.
         */
        override fun method_65698(context: class_10515.class_11695) =
            BlockInMinecartItemRenderer(class_580(context.comp_3391().method_32072(class_5602.field_27614)))
    }

    companion object {
        val MINECART_TEXTURE: class_2960 = class_2960.method_60656("textures/entity/minecart.png")
    }
}

/*
 * Reuses the cart, scale and shift of BlockInMinecartItemRenderer, but fills the cart with a
 * ChestItemModelRenderer. The chest inside therefore shows its own texture and lid openness.
 */
package moi.ellie.storageoptions.client.render

import net.minecraft.*

/** Draws a chest minecart item as vanilla's minecart model with the chest's own model inside. */
class ChestInMinecartItemRenderer(minecart: class_580, private val chest: ChestItemModelRenderer) : BlockInMinecartItemRenderer(minecart) {
    override fun submitContents(displayContext: class_811, matrices: class_4587, queue: class_11659, light: Int, overlay: Int, glint: Boolean, outline: Int) {
        // Runs inside the parent's scaled matrix, so the chest is drawn at 0.75 size.
        chest.method_65694(null, displayContext, matrices, queue, light, overlay, glint, outline)
    }

    class Unbaked(val chestId: class_2960, val openness: Float) : class_10515.class_10516 {
        /**
         * The cart model and the inner chest renderer are both baked from the same context.
         */
        override fun method_65698(context: class_10515.class_11695) = ChestInMinecartItemRenderer(
            class_580(context.comp_3391().method_32072(class_5602.field_27614)),
            ChestItemModelRenderer.Unbaked(chestId, openness).method_65698(context)
        )
    }
}

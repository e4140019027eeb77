/*
 * Unbaked bakes the mod's ShulkerBoxModel and keeps the colour and openness. Each draw picks the
 * colour's material, poses the lid and queues the model with that sprite.
 */
package moi.ellie.storageoptions.client.render

import moi.ellie.storageoptions.client.model.ShulkerBoxModel

import net.minecraft.*

/** Draws a shulker box item as the mod's shulker box model in its colour, its lid open by [openness]. */
class ShulkerBoxItemModelRenderer(
    private val model: ShulkerBoxModel,
    private val color: class_1767?,
    private val sprites: class_11701,
    private val openness: Float
) : class_10515<Unit> {
    override fun method_65694(data: Unit?, displayContext: class_811, matrices: class_4587, queue: class_11659, light: Int, overlay: Int, glint: Boolean, outline: Int) {
        // Null picks the default shulker texture; a colour picks shulker_ plus its name, for
        // example shulker_red.
        val material = ShulkerBoxModel.getMaterial(color)
        // At openness 1 the lid sits 8 pixels higher and turned 270 degrees; at 0 it stays closed.
        model.setupAnim(openness)
        queue.method_73490(model, openness, matrices, material.method_24146 { class_12249.method_75996(it) }, light, overlay, -1,
            sprites.method_73030(material), outline, null)
    }

    class Unbaked(val color: class_1767?, val openness: Float) : class_10515.class_10516 {
        override fun method_65698(context: class_10515.class_11695) = ShulkerBoxItemModelRenderer(
            ShulkerBoxModel(context.comp_3391().method_32072(ShulkerBoxModel.MODEL_LAYER)),
            color,
            context.comp_4551(),
            openness
        )
    }
}

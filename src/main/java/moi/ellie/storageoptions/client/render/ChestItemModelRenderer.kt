/*
 * Unbaked bakes the chest model layer and turns the chest id into a material. The renderer poses
 * the lid at its fixed openness and queues the model with that material's sprite.
 */
package moi.ellie.storageoptions.client.render

import net.minecraft.*

/** Draws a chest item as vanilla's chest model with the chest's own texture, its lid open by [openness]. */
class ChestItemModelRenderer(
    private val model: class_9944,
    private val material: class_4730,
    private val sprites: class_11701,
    private val openness: Float
) : class_10515<Unit> {
    override fun method_65694(data: Unit?, displayContext: class_811, matrices: class_4587, queue: class_11659, light: Int, overlay: Int, glint: Boolean, outline: Int) {
        // The pose is set on the model instance right before queueing, so each draw sets it again.
        model.method_62069(openness)
        queue.method_73490(model, openness, matrices, material.method_24146 { class_12249.method_75982(it) }, light, overlay, -1,
            sprites.method_73030(material), outline, null)
    }

    class Unbaked(val chestId: class_2960, val openness: Float) : class_10515.class_10516 {
        /**
         * The prefix entity/chest/ is joined to chestId through method_45138 to name the texture
         * within the chest atlas.
         */
        override fun method_65698(context: class_10515.class_11695) = ChestItemModelRenderer(
            class_9944(context.comp_3391().method_32072(class_5602.field_27689)),
            class_4730(class_4722.field_21709, chestId.method_45138("entity/chest/")),
            context.comp_4551(),
            openness
        )
    }
}

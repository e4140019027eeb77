package moi.ellie.storageoptions.client.model

import moi.ellie.storageoptions.StorageOptions

import net.minecraft.*

/** Vanilla's shulker box model, with the mod's own textures. */
class ShulkerBoxModel(root: class_630) : class_3879(root, { class_12249.method_75996(it) }) {
    private val lid: class_630 = root.method_32086("lid")

    /** Lifts the lid by 8 pixels and turns it by 270 degrees when fully open. */
    fun setupAnim(openness: Float) {
        lid.method_2851(0f, 24f - openness * 8f, 0f)
        lid.field_3675 = Math.toRadians(270.0 * openness).toFloat()
    }

    companion object {
        val MODEL_LAYER: class_5601 = class_5602.field_52997
        val DEFAULT_SHULKER_MATERIAL: class_4730 = material("shulker")

        fun getMaterial(color: class_1767?): class_4730 =
            if (color == null) DEFAULT_SHULKER_MATERIAL else material("shulker_" + color.method_7792())

        private fun material(name: String) = class_4730(class_4722.field_21704, StorageOptions.id("entity/shulker/$name"))
    }
}

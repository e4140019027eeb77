/*
 * Carries the facing, lid openness and material that the renderer copies from a block entity
 * before drawing; fields hold defaults until then.
 */
package moi.ellie.storageoptions.client.render

import moi.ellie.storageoptions.client.model.ShulkerBoxModel

import net.minecraft.class_11954
import net.minecraft.class_2350
import net.minecraft.class_4730

class ShulkerBoxRenderState : class_11954() {
    var facing: class_2350 = class_2350.field_11036
    var openness: Float = 0f
    var material: class_4730 = ShulkerBoxModel.DEFAULT_SHULKER_MATERIAL
}

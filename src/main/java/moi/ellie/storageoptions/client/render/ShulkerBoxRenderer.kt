/*
 * Draws the mod's shulker box block entities in two stages. One stage copies the block's facing
 * property, the lid openness for the partial tick and a color-based material into a
 * ShulkerBoxRenderState. The other stage reads only that state: it sets up the pose, sets the lid
 * on the shared model, queues the model and then restores the pose. The state must be filled
 * before the drawing stage reads it.
 */
package moi.ellie.storageoptions.client.render

import moi.ellie.storageoptions.block.entity.ShulkerBoxBlockEntity
import moi.ellie.storageoptions.client.model.ShulkerBoxModel

import net.minecraft.class_11659
import net.minecraft.class_11683
import net.minecraft.class_11701
import net.minecraft.class_12075
import net.minecraft.class_12249
import net.minecraft.class_243
import net.minecraft.class_2741
import net.minecraft.class_4587
import net.minecraft.class_4608
import net.minecraft.class_5614
import net.minecraft.class_827

class ShulkerBoxRenderer(context: class_5614.class_5615)
    : class_827<ShulkerBoxBlockEntity, ShulkerBoxRenderState> {
    /**
     * Taken from the context once; it resolves the state's material for the submit call in
     * method_3569.
     */
    private val materials: class_11701 = context.comp_4541()

    /**
     * One model instance, baked from ShulkerBoxModel.MODEL_LAYER, is shared by every box this
     * renderer draws, so each draw sets the lid pose itself before submitting.
     */
    val model: ShulkerBoxModel = ShulkerBoxModel(
        context.method_32140(
            ShulkerBoxModel.MODEL_LAYER
        )
    )


    override fun method_74331(entity: ShulkerBoxBlockEntity, renderState: ShulkerBoxRenderState, partialTick: Float, cameraPos: class_243, crumblingOverlay: class_11683.class_11792?) {
        // Lets the base class do its part of the extraction before the box-specific fields are
        // set.
        super.method_74331(entity, renderState, partialTick, cameraPos, crumblingOverlay)

        renderState.facing = entity.method_11010().method_11654(class_2741.field_12525)
        // Openness depends on partialTick and feeds both setupAnim and the submitted model.
        renderState.openness = entity.method_11274(partialTick)
        // The material is picked from the entity's color through ShulkerBoxModel.getMaterial.
        renderState.material = ShulkerBoxModel.getMaterial(entity.color)
    }


    override fun method_3569(
        renderState: ShulkerBoxRenderState,
        poses: class_4587,
        output: class_11659,
        camera: class_12075
    ) {
        // Paired with the pop at the end, so the translation, rotation and scale below don't carry
        // into whatever is drawn next with the same stack.
        poses.method_22903()
        // Moving to the block center first makes the facing rotation turn the box about its
        // center, not its corner.
        poses.method_46416(0.5f, 0.5f, 0.5f)
        poses.method_22907(renderState.facing.method_23224())
        // Draws the box slightly smaller than the full block, so a 1-block edge becomes 0.9995
        // blocks.
        poses.method_22905(0.9995f, 0.9995f, 0.9995f)

        // Must run before the submit call, because the same model instance is posed for every box.
        model.setupAnim(renderState.openness)

        // The render type is built from the material's atlas, and the material is resolved through
        // materials for this box.
        output.method_73490(
            model,
            renderState.openness,
            poses,
            renderState.material.method_24146 { atlas ->
                class_12249.method_75996(
                    atlas
                )
            },
            renderState.field_62676,
            class_4608.field_21444,
            -1,
            materials.method_73030(renderState.material),
            0,
            renderState.field_62677
        )

        poses.method_22909()
    }

    /**
     * Gives a new state with default fields for the extraction step to fill.
     */
    override fun method_74335(): ShulkerBoxRenderState {
        return ShulkerBoxRenderState()
    }
}

/*
 * Stores a shulker box's stacks and animates its lid. Open and close callbacks count viewers, and
 * tick moves progress toward 1 or 0. method_11274 interpolates between the last two ticks' values.
 */
package moi.ellie.storageoptions.block.entity

import moi.ellie.storageoptions.block.ShulkerBoxBlock
import moi.ellie.storageoptions.registration.ModBlockEntityTypes

import net.minecraft.*

/** The shulker box's 27 slots and its lid, which opens by 0.1 a tick while anyone has it open. */
class ShulkerBoxBlockEntity(pos: class_2338, state: class_2680) :
    class_2621(ModBlockEntityTypes.SHULKER_BOX, pos, state), class_2618 {
    // Read from the block when the entity is made; the state's block must be a ShulkerBoxBlock or
    // the cast throws.
    val color: class_1767? = (state.method_26204() as ShulkerBoxBlock).getColor()
    private val items: class_2371<class_1799> = class_2371.method_10213(SIZE, class_1799.field_8037)
    private var viewers = 0
    private var progress = 0f
    private var lastProgress = 0f

    override fun method_5439(): Int = SIZE
    override fun method_11282(): class_2371<class_1799> = items
    override fun method_5465(syncId: Int, playerInventory: class_1661): class_1703 = class_1733(syncId, playerInventory, this)

    override fun method_5435(user: class_11565) { viewers++ }
    override fun method_5432(user: class_11565) { viewers-- }

    fun tick() {
        lastProgress = progress
        // From 0 with a viewer, the lid reaches 1 in about ten ticks, and the clamps hold progress
        // within 0 to 1.
        progress = if (viewers > 0) minOf(progress + 0.1f, 1f) else maxOf(progress - 0.1f, 0f)
    }

    // Example: lastProgress 0.3, progress 0.4 and delta 0.5 give 0.35.
    override fun method_11274(delta: Float): Float = lastProgress + (progress - lastProgress) * delta

    companion object {
        const val SIZE = 27
    }
}

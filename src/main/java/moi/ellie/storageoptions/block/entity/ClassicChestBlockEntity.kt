/*
 * Holds a classic chest's 27 stacks, all empty at first. Used alone, it opens as a three-row menu.
 * ClassicChestBlock combines two of these for the six-row menu.
 */
package moi.ellie.storageoptions.block.entity

import moi.ellie.storageoptions.registration.ModBlockEntityTypes

import net.minecraft.*

class ClassicChestBlockEntity(pos: class_2338, state: class_2680) :
    class_2621(ModBlockEntityTypes.CLASSIC_CHEST, pos, state) {
    private val items: class_2371<class_1799> = class_2371.method_10213(SIZE, class_1799.field_8037)

    override fun method_5439(): Int = SIZE
    override fun method_11282(): class_2371<class_1799> = items
    override fun method_5465(syncId: Int, playerInventory: class_1661): class_1703 = class_1707.method_19245(syncId, playerInventory, this)

    companion object {
        const val SIZE = 27
    }
}

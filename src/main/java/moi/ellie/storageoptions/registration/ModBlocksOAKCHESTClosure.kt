/*
 * Function object that turns each class_4970.class_2251 value into a new ChestBlock.
 */
package moi.ellie.storageoptions.registration

import moi.ellie.storageoptions.block.ChestBlock

import net.minecraft.class_4970

internal object ModBlocksOAKCHESTClosure : (class_4970.class_2251) -> ChestBlock {
    override fun invoke(settings: class_4970.class_2251) = ChestBlock(settings)
}

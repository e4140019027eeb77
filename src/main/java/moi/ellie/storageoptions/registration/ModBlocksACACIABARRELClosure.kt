/*
 * Function object that builds a new TallBarrelBlock from each class_4970.class_2251 value it
 * receives.
 */
package moi.ellie.storageoptions.registration

import moi.ellie.storageoptions.block.TallBarrelBlock

import net.minecraft.class_4970

internal object ModBlocksACACIABARRELClosure : (class_4970.class_2251) -> TallBarrelBlock {
    override fun invoke(settings: class_4970.class_2251) = TallBarrelBlock(settings)
}

/*
 * Function object that builds a new MiniChestBlock from each class_4970.class_2251 value, passing
 * it unchanged to the constructor.
 */
package moi.ellie.storageoptions.registration

import moi.ellie.storageoptions.block.MiniChestBlock

import net.minecraft.class_4970

internal object ModBlocksMINICHESTClosure : (class_4970.class_2251) -> MiniChestBlock {
    override fun invoke(settings: class_4970.class_2251): MiniChestBlock {
        return MiniChestBlock(settings)
    }
}

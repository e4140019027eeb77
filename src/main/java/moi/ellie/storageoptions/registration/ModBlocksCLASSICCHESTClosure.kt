/*
 * Function object that builds a new ClassicChestBlock from each class_4970.class_2251 value,
 * passing it unchanged to the constructor.
 */
package moi.ellie.storageoptions.registration

import moi.ellie.storageoptions.block.ClassicChestBlock

import net.minecraft.class_4970

internal object ModBlocksCLASSICCHESTClosure : (class_4970.class_2251) -> ClassicChestBlock {
    override fun invoke(settings: class_4970.class_2251): ClassicChestBlock {
        return ClassicChestBlock(settings)
    }
}

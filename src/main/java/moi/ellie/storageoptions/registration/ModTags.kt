/*
 * Declares a key for the item tag shulker_boxes in the mod's own namespace.
 */
package moi.ellie.storageoptions.registration

import moi.ellie.storageoptions.StorageOptions

import net.minecraft.*

object ModTags {
    val SHULKER_BOXES: class_6862<class_1792> =
        class_6862.method_40092(class_7924.field_41197, StorageOptions.id("shulker_boxes"))
}

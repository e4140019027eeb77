/*
 * Holds five shared model templates. Each is built from a parent model id made by
 * StorageOptions.id, no second value (Optional.empty()), and the class_4945 keys that template
 * lists.
 */
package moi.ellie.storageoptions.datagen

import java.util.Optional

import moi.ellie.storageoptions.StorageOptions

import net.minecraft.class_4942
import net.minecraft.class_4945

object ModelTemplates {
    val LEFT_CLASSIC_CHEST = class_4942(Optional.of(StorageOptions.id("block/base/classic_chest_left")), Optional.empty(), class_4945.field_23017, class_4945.field_23014, class_4945.field_23016, class_4945.field_23018, class_4945.field_23015)
    val RIGHT_CLASSIC_CHEST = class_4942(Optional.of(StorageOptions.id("block/base/classic_chest_right")), Optional.empty(), class_4945.field_23017, class_4945.field_23014, class_4945.field_23016, class_4945.field_23018, class_4945.field_23015)
    /**
     * Lists four keys, whereas the left and right halves also take class_4945.field_23017. The
     * mini chest template takes two keys, and the minecart template takes one.
     */
    val SINGLE_CLASSIC_CHEST = class_4942(Optional.of(StorageOptions.id("block/base/classic_chest_single")), Optional.empty(), class_4945.field_23014, class_4945.field_23016, class_4945.field_23018, class_4945.field_23015)
    val MINI_CHEST = class_4942(Optional.of(StorageOptions.id("block/base/mini_chest")), Optional.empty(), class_4945.field_23011, class_4945.field_23012)
    val CHEST_MINECART = class_4942(Optional.of(StorageOptions.id("item/chest_minecart")), Optional.empty(), class_4945.field_23012)
}

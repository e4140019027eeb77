/*
 * Holds CHEST_MINECARTS, a class_6862 key for class_1792 built from class_7924.field_41197 and the
 * mod id wooden_chest_minecarts.
 */
package moi.ellie.storageoptions.datagen.content

import moi.ellie.storageoptions.StorageOptions

import net.minecraft.class_1792
import net.minecraft.class_6862
import net.minecraft.class_7924

object RecipeTags {
    val CHEST_MINECARTS: class_6862<class_1792> =
        class_6862.method_40092(class_7924.field_41197, StorageOptions.id("wooden_chest_minecarts"))
}

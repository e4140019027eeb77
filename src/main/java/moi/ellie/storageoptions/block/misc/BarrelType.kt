/*
 * Names the three parts a tall barrel can be, saved lowercase.
 */
package moi.ellie.storageoptions.block.misc

import net.minecraft.class_3542

enum class BarrelType : class_3542 {
    SINGLE,
    BOTTOM,
    TOP;

    override fun method_15434(): String = name.lowercase()
}

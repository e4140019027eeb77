/*
 * Names the three parts a classic chest can be, saved lowercase.
 */
package moi.ellie.storageoptions.block.misc

import net.minecraft.class_3542

enum class ChestType : class_3542 {
    SINGLE,
    LEFT,
    RIGHT;

    override fun method_15434(): String = name.lowercase()
}

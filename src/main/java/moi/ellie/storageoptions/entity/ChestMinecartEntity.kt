/*
 * Defines a minecart entity whose behaviour depends on the displayBlock fixed at construction.
 * That block decides which item the cart maps back to and supplies the block state it shows. Two
 * overridden counts return the fixed values 27 and 8. Interaction defers to the superclass first,
 * and adds a game event and a class_4838.method_24733 call only when that result succeeds on a
 * class_3218 level.
 */
package moi.ellie.storageoptions.entity

import moi.ellie.storageoptions.registration.ModBlocks
import moi.ellie.storageoptions.registration.ModItems

import net.minecraft.class_11565
import net.minecraft.class_1268
import net.minecraft.class_1269
import net.minecraft.class_1299
import net.minecraft.class_1657
import net.minecraft.class_1661
import net.minecraft.class_1693
import net.minecraft.class_1703
import net.minecraft.class_1707
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_1802
import net.minecraft.class_1937
import net.minecraft.class_2248
import net.minecraft.class_2350
import net.minecraft.class_2680
import net.minecraft.class_2741
import net.minecraft.class_3218
import net.minecraft.class_4838
import net.minecraft.class_5712

class ChestMinecartEntity(entityType: class_1299<ChestMinecartEntity>, level: class_1937, val displayBlock: class_2248) :
    class_1693(entityType, level) {
    /**
     * Maps each supported chest block to its matching cart item, and any other displayBlock falls
     * back to class_1802.field_8162, so a new chest variant needs its own branch here.
     */
    override fun method_7557(): class_1792 {
        return when (this.displayBlock) {
            ModBlocks.CLASSIC_CHEST -> ModItems.CLASSIC_CHEST_MINECART
            ModBlocks.OAK_CHEST -> ModItems.OAK_CHEST_MINECART
            ModBlocks.SPRUCE_CHEST -> ModItems.SPRUCE_CHEST_MINECART
            ModBlocks.DARK_OAK_CHEST -> ModItems.DARK_OAK_CHEST_MINECART
            else -> class_1802.field_8162
        }
    }

    /**
     * Builds a stack of one from method_7557, so it follows the same displayBlock mapping and the
     * same fallback.
     */
    override fun method_31480(): class_1799 {
        return class_1799(this.method_7557())
    }

    override fun method_5439(): Int = 27
    /**
     * Starts from the block's default state and always sets class_2741.field_12481 to
     * class_2350.field_11043, whatever the cart is doing.
     */
    override fun method_7517(): class_2680 {
        return this.displayBlock.method_9564().method_11657(class_2741.field_12481, class_2350.field_11043)
    }

    override fun method_7526(): Int = 8
    override fun method_17357(id: Int, playerInventory: class_1661): class_1703 {
        return class_1707.method_19245(id, playerInventory, this)
    }

    /**
     * The superclass result is always returned unchanged, and the extra effects run only when
     * method_23665 reports success and the level is a class_3218.
     */
    override fun method_5688(player: class_1657, hand: class_1268): class_1269 {
        val interact = super.method_5688(player, hand)
        val level = this.method_73183()

        if (interact.method_23665() && level is class_3218) {
            this.method_32875(class_5712.field_28176, player)
            class_4838.method_24733(level, player, true)
        }

        return interact
    }

    /**
     * Emits class_5712.field_28177 and credits it to the entity returned by user.method_72382().
     */
    override fun method_5432(user: class_11565) {
        this.method_32875(class_5712.field_28177, user.method_72382())
    }
}

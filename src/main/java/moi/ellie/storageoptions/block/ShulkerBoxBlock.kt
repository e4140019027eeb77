/*
 * Makes a shulker box block that records its colour; its ShulkerBoxBlockEntity reads the colour
 * back when created. Placement stores the clicked side as the facing. A ticker drives the entity's
 * lid, and using the block opens the entity's menu.
 */
package moi.ellie.storageoptions.block

import moi.ellie.storageoptions.block.entity.ShulkerBoxBlockEntity
import moi.ellie.storageoptions.registration.ModBlockEntityTypes

import net.minecraft.*

/** A shulker box of the given colour, or the default one for null, that faces the side it is placed on. */
class ShulkerBoxBlock(private val color: class_1767?, settings: class_4970.class_2251) : class_2237(settings) {
    init {
        // Up is the facing for any state made without placement context.
        method_9590(method_9564().method_11657(class_2741.field_12525, class_2350.field_11036))
    }

    fun getColor(): class_1767? = color

    override fun method_9515(builder: class_2689.class_2690<class_2248, class_2680>) {
        builder.method_11667(class_2741.field_12525)
    }

    override fun method_9605(ctx: class_1750): class_2680 =
        method_9564().method_11657(class_2741.field_12525, ctx.method_8038())

    override fun method_10123(pos: class_2338, state: class_2680): class_2586 = ShulkerBoxBlockEntity(pos, state)

    // The ticker is given only when the requested type is SHULKER_BOX. It is returned whatever the
    // world side, and it calls tick on the entity.
    override fun <T : class_2586> method_31645(world: class_1937, state: class_2680, type: class_2591<T>): class_5558<T>? =
        method_31618(type, ModBlockEntityTypes.SHULKER_BOX) { _, _, _, shulkerBox -> shulkerBox.tick() }

    override fun method_55766(state: class_2680, world: class_1937, pos: class_2338, player: class_1657, hit: class_3965): class_1269 {
        if (!world.method_8608()) {
            // The as? cast passes null to method_17355 when the entity at pos is missing or of
            // another type.
            player.method_17355(world.method_8321(pos) as? ShulkerBoxBlockEntity)
        }
        return class_1269.field_5812
    }
}

/*
 * Registers client renderers: ShulkerBoxRenderer for the shulker box block entity, and one shared
 * renderer setup for four chest minecart entity types.
 */
package moi.ellie.storageoptions.client

import moi.ellie.storageoptions.client.render.ShulkerBoxRenderer
import moi.ellie.storageoptions.registration.ModBlockEntityTypes
import moi.ellie.storageoptions.registration.ModEntityTypes

import net.fabricmc.api.ClientModInitializer
import net.minecraft.*

object StorageOptionsClient : ClientModInitializer {
    override fun onInitializeClient() {
        class_5616.method_32144(ModBlockEntityTypes.SHULKER_BOX, ::ShulkerBoxRenderer)

        for (type in listOf(
            ModEntityTypes.OAK_CHEST_MINECART,
            ModEntityTypes.SPRUCE_CHEST_MINECART,
            ModEntityTypes.DARK_OAK_CHEST_MINECART,
            ModEntityTypes.CLASSIC_CHEST_MINECART
        )) {
            // Every cart type listed gets the same model layer, class_5602.field_27690. A new cart
            // type must be added to this list to get this renderer.
            class_5619.method_32173(type) { context -> class_9992(context, class_5602.field_27690) }
        }
    }
}

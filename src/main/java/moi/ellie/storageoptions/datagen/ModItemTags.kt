/*
 * Generates item tag files for the mod's storage items. Barrel and chest items go into Fabric's
 * conventional wooden tags, and shulker box items go into the mod's own ModTags.SHULKER_BOXES.
 * Each dyed shulker box goes into the conventional dyed tag for its color. The mini chest is added
 * to one vanilla tag, and RecipeTags.CHEST_MINECARTS is built from one vanilla item plus the mod's
 * chest minecarts.
 */
package moi.ellie.storageoptions.datagen

import java.util.concurrent.CompletableFuture

import moi.ellie.storageoptions.datagen.content.RecipeTags
import moi.ellie.storageoptions.registration.ModItems
import moi.ellie.storageoptions.registration.ModTags

import net.fabricmc.fabric.api.tag.convention.v2.ConventionalItemTags
import net.minecraft.class_1767
import net.minecraft.class_1792
import net.minecraft.class_1802
import net.minecraft.class_3489
import net.minecraft.class_7225
import net.minecraft.class_7784
import net.minecraft.class_7889
import net.minecraft.class_7924

/**
 * Items are keyed by the key read from each item's registry entry, just as the block tag provider
 * keys its blocks.
 */
class ModItemTags(output: class_7784,
                  registries: CompletableFuture<class_7225.class_7874>
) : class_7889<class_1792>(
    output, class_7924.field_41197, registries,
    { item -> item.method_40131().method_40237() }
) {
    override fun method_10514(registries: class_7225.class_7874) {
        // Only the barrel items count as wooden barrels.
        method_46827(ConventionalItemTags.WOODEN_BARRELS)
            .method_71558(*ModItems.BARRELS)
        // Both the classic chest and the regular chest items are added; the mini chest item is
        // not.
        method_46827(ConventionalItemTags.WOODEN_CHESTS)
            .method_71554(ModItems.CLASSIC_CHEST)
            .method_71558(*ModItems.CHESTS)
        // Shulker box items use the mod's own tag, not a vanilla or conventional one.
        method_46827(ModTags.SHULKER_BOXES)
            .method_71558(*ModItems.SHULKER_BOXES)

        // Each (color, item) pair lands in at most one conventional dyed tag. The when has sixteen
        // branches and no else, so an unlisted color adds nothing and fails silently.
        for ((color, item) in ModItems.DYED_SHULKER_BOXES) {
            when(color) {
                class_1767.field_7952 -> {method_46827(ConventionalItemTags.WHITE_DYED)
                    .method_71554(item)}
                class_1767.field_7946 -> {method_46827(ConventionalItemTags.ORANGE_DYED)
                    .method_71554(item)}
                class_1767.field_7958 -> {method_46827(ConventionalItemTags.MAGENTA_DYED)
                    .method_71554(item)}
                class_1767.field_7951 -> {method_46827(ConventionalItemTags.LIGHT_BLUE_DYED)
                    .method_71554(item)}
                class_1767.field_7947 -> {method_46827(ConventionalItemTags.YELLOW_DYED)
                    .method_71554(item)}
                class_1767.field_7961 -> {method_46827(ConventionalItemTags.LIME_DYED)
                    .method_71554(item)}
                class_1767.field_7954 -> {method_46827(ConventionalItemTags.PINK_DYED)
                    .method_71554(item)}
                class_1767.field_7944 -> {method_46827(ConventionalItemTags.GRAY_DYED)
                    .method_71554(item)}
                class_1767.field_7967 -> {method_46827(ConventionalItemTags.LIGHT_GRAY_DYED)
                    .method_71554(item)}
                class_1767.field_7955 -> {method_46827(ConventionalItemTags.CYAN_DYED)
                    .method_71554(item)}
                class_1767.field_7945 -> {method_46827(ConventionalItemTags.PURPLE_DYED)
                    .method_71554(item)}
                class_1767.field_7966 -> {method_46827(ConventionalItemTags.BLUE_DYED)
                    .method_71554(item)}
                class_1767.field_7957 -> {method_46827(ConventionalItemTags.BROWN_DYED)
                    .method_71554(item)}
                class_1767.field_7942 -> {method_46827(ConventionalItemTags.GREEN_DYED)
                    .method_71554(item)}
                class_1767.field_7964 -> {method_46827(ConventionalItemTags.RED_DYED)
                    .method_71554(item)}
                class_1767.field_7963 -> {method_46827(ConventionalItemTags.BLACK_DYED)
                    .method_71554(item)}
            }
        }

        // Only the mini chest is added to field_48312; the other chest items stay out of it.
        method_46827(class_3489.field_48312)
            .method_71554(ModItems.MINI_CHEST)

        // The vanilla field_8388 item goes in next to the mod's chest minecarts, so this tag
        // matches either kind.
        method_46827(RecipeTags.CHEST_MINECARTS)
            .method_71554(class_1802.field_8388)
            .method_71558(*ModItems.CHEST_MINECARTS)
    }

    // The label this provider reports for itself.
    override fun method_10321(): String {
        return "Item Tags"
    }
}

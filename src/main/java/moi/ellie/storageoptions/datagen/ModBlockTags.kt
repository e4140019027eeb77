/*
 * Generates block tag files for the mod's storage blocks. method_10514 adds the barrel, chest and
 * shulker box groups from ModBlocks to several vanilla tags and to Fabric's conventional
 * wooden-barrel and wooden-chest tags. It then puts each dyed shulker box into the conventional
 * dyed tag for its color. Each entry is recorded under the key that the constructor's lambda reads
 * from the block's registry entry.
 */
package moi.ellie.storageoptions.datagen

import java.util.concurrent.CompletableFuture

import moi.ellie.storageoptions.registration.ModBlocks

import net.fabricmc.fabric.api.tag.convention.v2.ConventionalBlockTags
import net.minecraft.class_1767
import net.minecraft.class_2248
import net.minecraft.class_3481
import net.minecraft.class_7225
import net.minecraft.class_7784
import net.minecraft.class_7889
import net.minecraft.class_7924

/**
 * The lambda turns each block into the key the tag file records, so any block added below must be
 * registered.
 */
class ModBlockTags(
    output: class_7784,
    registries: CompletableFuture<class_7225.class_7874>
) : class_7889<class_2248>(
    output, class_7924.field_41254, registries,
    {block -> block.method_40142().method_40237() }
) {
    override fun method_10514(registries: class_7225.class_7874) {
        // Every group added to this tag is also added to the tag built at
        // method_46827(class_3481.field_23800), so a new storage block usually needs adding to
        // both.
        method_46827(class_3481.field_33713)
            .method_71558(*ModBlocks.BARRELS)
            .method_71554(ModBlocks.CLASSIC_CHEST)
            .method_71554(ModBlocks.MINI_CHEST)
            .method_71558(*ModBlocks.CHESTS)
        // Shulker boxes get this separate tag instead of the one above.
        method_46827(class_3481.field_33715)
            .method_71558(*ModBlocks.SHULKER_BOXES)
        // This tag gathers all five groups, shulker boxes included.
        method_46827(class_3481.field_23800)
            .method_71558(*ModBlocks.BARRELS)
            .method_71554(ModBlocks.CLASSIC_CHEST)
            .method_71558(*ModBlocks.SHULKER_BOXES)
            .method_71554(ModBlocks.MINI_CHEST)
            .method_71558(*ModBlocks.CHESTS)
        // Only the barrel group counts as wooden barrels here.
        method_46827(ConventionalBlockTags.WOODEN_BARRELS)
            .method_71558(*ModBlocks.BARRELS)
        // The classic chest and the regular chests are added, but MINI_CHEST is not.
        method_46827(ConventionalBlockTags.WOODEN_CHESTS)
            .method_71554(ModBlocks.CLASSIC_CHEST)
            .method_71558(*ModBlocks.CHESTS)
        // Shulker boxes go into this tag as well as the separate one above.
        method_46827(class_3481.field_21490)
            .method_71558(*ModBlocks.SHULKER_BOXES)

        // Each (color, block) pair from DYED_SHULKER_BOXES goes into at most one conventional dyed
        // tag. The when has sixteen branches and no else, so a color it doesn't list adds nothing
        // and raises no error.
        for ((color, block) in ModBlocks.DYED_SHULKER_BOXES) {
            when(color) {
                class_1767.field_7952 -> {method_46827(ConventionalBlockTags.WHITE_DYED)
                    .method_71554(block)}
                class_1767.field_7946 -> {method_46827(ConventionalBlockTags.ORANGE_DYED)
                    .method_71554(block)}
                class_1767.field_7958 -> {method_46827(ConventionalBlockTags.MAGENTA_DYED)
                    .method_71554(block)}
                class_1767.field_7951 -> {method_46827(ConventionalBlockTags.LIGHT_BLUE_DYED)
                    .method_71554(block)}
                class_1767.field_7947 -> {method_46827(ConventionalBlockTags.YELLOW_DYED)
                    .method_71554(block)}
                class_1767.field_7961 -> {method_46827(ConventionalBlockTags.LIME_DYED)
                    .method_71554(block)}
                class_1767.field_7954 -> {method_46827(ConventionalBlockTags.PINK_DYED)
                    .method_71554(block)}
                class_1767.field_7944 -> {method_46827(ConventionalBlockTags.GRAY_DYED)
                    .method_71554(block)}
                class_1767.field_7967 -> {method_46827(ConventionalBlockTags.LIGHT_GRAY_DYED)
                    .method_71554(block)}
                class_1767.field_7955 -> {method_46827(ConventionalBlockTags.CYAN_DYED)
                    .method_71554(block)}
                class_1767.field_7945 -> {method_46827(ConventionalBlockTags.PURPLE_DYED)
                    .method_71554(block)}
                class_1767.field_7966 -> {method_46827(ConventionalBlockTags.BLUE_DYED)
                    .method_71554(block)}
                class_1767.field_7957 -> {method_46827(ConventionalBlockTags.BROWN_DYED)
                    .method_71554(block)}
                class_1767.field_7942 -> {method_46827(ConventionalBlockTags.GREEN_DYED)
                    .method_71554(block)}
                class_1767.field_7964 -> {method_46827(ConventionalBlockTags.RED_DYED)
                    .method_71554(block)}
                class_1767.field_7963 -> {method_46827(ConventionalBlockTags.BLACK_DYED)
                    .method_71554(block)}
            }
        }
    }

    // The label this provider reports for itself.
    override fun method_10321(): String {
        return "Block Tags"
    }
}

/*
 * Generates the mod's recipe data in method_10419, partly through barrelRecipe and minecartRecipe,
 * which add the recipes for one barrel or one chest and minecart pair. Each builder chain ends in
 * either method_10431 or method_17972, both given field_53721. Only method_17972 also takes a key
 * from recipeKey. That key is used for stonecutting and alternate recipes, so that a second or
 * third recipe for the same output item gets its own name.
 */
package moi.ellie.storageoptions.datagen

import moi.ellie.storageoptions.StorageOptions
import moi.ellie.storageoptions.datagen.content.RecipeTags
import moi.ellie.storageoptions.registration.ModItems
import moi.ellie.storageoptions.registration.ModTags
import net.fabricmc.fabric.api.tag.convention.v2.ConventionalItemTags
import net.minecraft.class_10243
import net.minecraft.class_1767
import net.minecraft.class_1792
import net.minecraft.class_1802
import net.minecraft.class_1860
import net.minecraft.class_2446
import net.minecraft.class_3489
import net.minecraft.class_3981
import net.minecraft.class_5321
import net.minecraft.class_7225
import net.minecraft.class_7800
import net.minecraft.class_7924
import net.minecraft.class_8790

class ModRecipeProvider(registries: class_7225.class_7874, output: class_8790) : class_2446(registries, output) {
    override fun method_10419() {
        // Each call passes the barrel item, then the item used as planks, then the one used as
        // slab.
        barrelRecipe(ModItems.OAK_BARREL, class_1802.field_8118, class_1802.field_8320)
        barrelRecipe(ModItems.SPRUCE_BARREL, class_1802.field_8113, class_1802.field_8189)
        barrelRecipe(ModItems.BIRCH_BARREL, class_1802.field_8191, class_1802.field_8843)
        barrelRecipe(ModItems.JUNGLE_BARREL, class_1802.field_8842, class_1802.field_8224)
        barrelRecipe(ModItems.ACACIA_BARREL, class_1802.field_8651, class_1802.field_8400)
        barrelRecipe(ModItems.DARK_OAK_BARREL, class_1802.field_8404, class_1802.field_8540)
        barrelRecipe(ModItems.MANGROVE_BARREL, class_1802.field_37507, class_1802.field_37516)
        barrelRecipe(ModItems.CHERRY_BARREL, class_1802.field_42687, class_1802.field_42697)
        barrelRecipe(ModItems.BAMBOO_BARREL, class_1802.field_40213, class_1802.field_40216)
        barrelRecipe(ModItems.CRIMSON_BARREL, class_1802.field_22031, class_1802.field_21985)
        barrelRecipe(ModItems.WARPED_BARREL, class_1802.field_22032, class_1802.field_21986)
        barrelRecipe(ModItems.PALE_OAK_BARREL, class_1802.field_54601, class_1802.field_54612)

        // Any barrel in the wooden barrel tag can be stonecut into class_1802.field_16307; the
        // recipe is saved under vanilla_barrel_from_stonecutting.
        class_3981.method_17968(method_62748(ConventionalItemTags.WOODEN_BARRELS), class_7800.field_40642, class_1802.field_16307)
            .method_17970("has_barrel", method_10420(ConventionalItemTags.WOODEN_BARRELS))
            .method_17972(field_53721, recipeKey("vanilla_barrel_from_stonecutting"))

        // Classic Chest
        method_62747(class_7800.field_40642, ModItems.CLASSIC_CHEST, 2)
            .method_10439("PPP")
            .method_10439("PCP")
            .method_10439("PPP")
            .method_10433('P', class_3489.field_15537)
            .method_10433('C', ConventionalItemTags.WOODEN_CHESTS)
            .method_10429("has_chest", method_10420(ConventionalItemTags.WOODEN_CHESTS))
            .method_10431(field_53721)

        // This is the second recipe for CLASSIC_CHEST, so it takes an explicit key. The 3x3 recipe
        // above uses eight items from the class_3489.field_15537 tag around one wooden chest,
        // yields 2, and is saved with no key.
        class_3981.method_17968(method_62748(ConventionalItemTags.WOODEN_CHESTS), class_7800.field_40642, ModItems.CLASSIC_CHEST)
            .method_17970("has_chest", method_10420(ConventionalItemTags.WOODEN_CHESTS))
            .method_17972(field_53721, recipeKey("classic_chest_from_stonecutting"))

        // Shulker Boxes
        method_62746(class_7800.field_40642, ModItems.SHULKER_BOXES.first())
            .method_10439("PSP")
            .method_10439("PCP")
            .method_10439("PSP")
            .method_10434('P', class_1802.field_8882)
            .method_10434('S', class_1802.field_8815)
            .method_10433('C', ConventionalItemTags.WOODEN_CHESTS)
            .method_10429("has_chest", method_10420(ConventionalItemTags.WOODEN_CHESTS))
            .method_10431(field_53721)

        // Re-keys DYED_SHULKER_BOXES from class_1767 values to ingredients built from the matching
        // conventional dye tag, and keeps each box item as the value. The when has no else branch,
        // so it compiles only while these sixteen branches cover every class_1767 value.
        val dyesToBoxes = ModItems.DYED_SHULKER_BOXES.mapKeys {
            method_62748(
                when (it.key) {
                    class_1767.field_7952 -> ConventionalItemTags.WHITE_DYES
                    class_1767.field_7946 -> ConventionalItemTags.ORANGE_DYES
                    class_1767.field_7958 -> ConventionalItemTags.MAGENTA_DYES
                    class_1767.field_7951 -> ConventionalItemTags.LIGHT_BLUE_DYES
                    class_1767.field_7947 -> ConventionalItemTags.YELLOW_DYES
                    class_1767.field_7961 -> ConventionalItemTags.LIME_DYES
                    class_1767.field_7954 -> ConventionalItemTags.PINK_DYES
                    class_1767.field_7944 -> ConventionalItemTags.GRAY_DYES
                    class_1767.field_7967 -> ConventionalItemTags.LIGHT_GRAY_DYES
                    class_1767.field_7955 -> ConventionalItemTags.CYAN_DYES
                    class_1767.field_7945 -> ConventionalItemTags.PURPLE_DYES
                    class_1767.field_7966 -> ConventionalItemTags.BLUE_DYES
                    class_1767.field_7957 -> ConventionalItemTags.BROWN_DYES
                    class_1767.field_7942 -> ConventionalItemTags.GREEN_DYES
                    class_1767.field_7964 -> ConventionalItemTags.RED_DYES
                    class_1767.field_7963 -> ConventionalItemTags.BLACK_DYES
                }
            )
        }

        // Built once and reused as the shared input of every dyed recipe in the loop below.
        val shulkerBoxes = method_62748(ModTags.SHULKER_BOXES)

        // One recipe per entry: an item from ModTags.SHULKER_BOXES plus the dye tag gives that
        // dyed box. Every one gets the same method_64381 string and is saved with no explicit key.
        for ((tag, item) in dyesToBoxes) {
            class_10243
                .method_64380(class_7800.field_40642, shulkerBoxes, tag, item)
                .method_64381("storage-options:dye_shulker_box")
                .method_64382("has_shulker_box", method_10420(ModTags.SHULKER_BOXES))
                .method_10431(field_53721)
        }

        // Mini Chest
        method_62747(class_7800.field_40642, ModItems.MINI_CHEST, 8)
            .method_10439(" P ")
            .method_10439("PCP")
            .method_10439(" P ")
            .method_10434('P', class_1802.field_8407)
            .method_10433('C', ConventionalItemTags.WOODEN_CHESTS)
            .method_10429("has_chest", method_10420(ConventionalItemTags.WOODEN_CHESTS))
            .method_10431(field_53721)

        // Chest Stonecutting

        for (chest in ModItems.CHESTS) {
            // Each chest in ModItems.CHESTS can be stonecut from the wooden chest tag and is saved
            // with no key. The classic and vanilla chest stonecutting recipes, by contrast, pass
            // recipeKey names.
            class_3981.method_17968(method_62748(ConventionalItemTags.WOODEN_CHESTS), class_7800.field_40642, chest)
                .method_17970("has_chest", method_10420(ConventionalItemTags.WOODEN_CHESTS))
                .method_10431(field_53721)
        }

        class_3981.method_17968(method_62748(ConventionalItemTags.WOODEN_CHESTS), class_7800.field_40642, class_1802.field_8106)
            .method_17970("has_chest", method_10420(ConventionalItemTags.WOODEN_CHESTS))
            .method_17972(field_53721, recipeKey("vanilla_chest_from_stonecutting"))

        // Minecarts

        minecartRecipe(ModItems.OAK_CHEST, ModItems.OAK_CHEST_MINECART)

        minecartRecipe(ModItems.SPRUCE_CHEST, ModItems.SPRUCE_CHEST_MINECART)

        minecartRecipe(ModItems.DARK_OAK_CHEST, ModItems.DARK_OAK_CHEST_MINECART)

        minecartRecipe(ModItems.CLASSIC_CHEST, ModItems.CLASSIC_CHEST_MINECART)


        // Stonecuts anything in RecipeTags.CHEST_MINECARTS into class_1802.field_8388. Its
        // criterion is built from class_1802.field_8045, the same item that minecartRecipe
        // combines with a chest.
        class_3981.method_17968(method_62748(RecipeTags.CHEST_MINECARTS), class_7800.field_40642, class_1802.field_8388)
            .method_17970("has_minecart", method_10426(class_1802.field_8045))
            .method_17972(field_53721, recipeKey("vanilla_chest_minecart_from_stonecutting"))
    }

    /**
     * Builds a key in the field_52178 registry from StorageOptions.id(path). For example,
     * "classic_chest_from_stonecutting" names that stonecutting recipe apart from the key-less
     * recipe for the same item.
     */
    fun recipeKey(path: String): class_5321<class_1860<*>> = class_5321.method_29179(class_7924.field_52178, StorageOptions.id(path))

    /**
     * Adds two recipes per barrel. The first is a 3x3 grid of six planks, two slabs and one barrel
     * from the wooden barrel tag, yields 2 barrels and is saved with no key. The second stonecuts
     * from that tag.
     */
    fun barrelRecipe(barrel: class_1792, planks: class_1792, slab: class_1792) {
        // If method_33716 gave oak_barrel, the stonecutting key would be
        // oak_barrel_from_stonecutting.
        val barrelId = class_2446.method_33716(barrel)

        method_62747(class_7800.field_40642, barrel, 2)
            .method_10439("PSP")
            .method_10439("PBP")
            .method_10439("PSP")
            .method_10434('P', planks)
            .method_10434('S', slab)
            .method_10433('B', ConventionalItemTags.WOODEN_BARRELS)
            .method_10429("has_barrel", method_10420(ConventionalItemTags.WOODEN_BARRELS))
            .method_10431(field_53721)

        class_3981.method_17968(method_62748(ConventionalItemTags.WOODEN_BARRELS), class_7800.field_40642, barrel)
            .method_17970("has_barrel", method_10420(ConventionalItemTags.WOODEN_BARRELS))
            .method_17972(field_53721, recipeKey("${barrelId}_from_stonecutting"))
    }

    /**
     * Adds three recipes, each yielding one minecart. The first is a two-row pattern of five iron
     * ingots around the chest, saved as <minecartId>_alt. The second combines the chest with
     * class_1802.field_8045 and has no key. The third is a stonecut saved as
     * <minecartId>_from_stonecutting.
     */
    fun minecartRecipe(chest: class_1792, minecart: class_1792) {
        // Feeds the shared method_10435/method_10452 string and both explicit keys, so it must
        // differ for each minecart or those keys would repeat.
        val minecartId = class_2446.method_33716(minecart)

        method_62747(class_7800.field_40642, minecart, 1)
            .method_10439("ICI")
            .method_10439("III")
            .method_10433('I', ConventionalItemTags.IRON_INGOTS)
            .method_10434('C', chest)
            .method_10435("storage-options:${minecartId}")
            .method_10429("has_chest", method_10426(chest))
            .method_17972(field_53721, recipeKey("${minecartId}_alt"))

        method_62750(class_7800.field_40642, minecart, 1)
            .method_10454(chest)
            .method_10454(class_1802.field_8045)
            .method_10452("storage-options:${minecartId}")
            .method_10442("has_minecart", method_10426(class_1802.field_8045))
            .method_10431(field_53721)

        // Every call uses the same input tag, so anything in it can be cut into any minecart
        // passed here.
        class_3981.method_17968(method_62748(RecipeTags.CHEST_MINECARTS), class_7800.field_40642, minecart)
            .method_17970("has_minecart", method_10426(class_1802.field_8045))
            .method_17972(field_53721, recipeKey("${minecartId}_from_stonecutting"))
    }
}

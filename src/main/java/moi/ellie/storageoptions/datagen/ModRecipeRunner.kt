/*
 * Hands the recipe run to ModRecipeProvider. method_62766 builds a fresh provider from each
 * registries and output pair it receives, and method_10321 returns the name string for this run.
 */
package moi.ellie.storageoptions.datagen

import java.util.concurrent.CompletableFuture

import net.minecraft.class_2446
import net.minecraft.class_7225
import net.minecraft.class_7784
import net.minecraft.class_8790

class ModRecipeRunner(packOutput: class_7784, registries: CompletableFuture<class_7225.class_7874>) :
    class_2446.class_10114(packOutput, registries) {
    override fun method_62766(registries: class_7225.class_7874, output: class_8790): class_2446 {
        return ModRecipeProvider(registries, output)
    }

    override fun method_10321(): String {
        return "Storage Options recipes"
    }
}

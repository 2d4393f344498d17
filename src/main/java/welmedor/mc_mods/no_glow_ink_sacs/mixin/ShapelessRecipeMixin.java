/*
 * Passes the class_2371 of class_1856 inputs given to this class_1867 constructor through
 * ReplaceItemsKt.replaceGlowInkSacWithGlowstoneDust before the constructor body runs, so the body
 * sees only the returned list.
 */
package welmedor.mc_mods.no_glow_ink_sacs.mixin;

import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1867;
import net.minecraft.class_2371;
import net.minecraft.class_7710;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

import welmedor.mc_mods.no_glow_ink_sacs.helper.ReplaceItemsKt;

@Mixin(class_1867.class)
class ShapelessRecipeMixin {
    /**
     * Ordinal 0 with argsOnly selects the only class_2371 parameter; group, category and result
     * are received but never read.
     */
    @ModifyVariable(
            method = "<init>(Ljava/lang/String;Lnet/minecraft/class_7710;Lnet/minecraft/class_1799;Lnet/minecraft/class_2371;)V", at = @At("HEAD"),
            ordinal = 0,
            argsOnly = true)
    private static class_2371<class_1856> replaceItems(class_2371<class_1856> inputs, String group,
            class_7710 category, class_1799 result) {
        // The helper's result becomes the inputs argument.
        return ReplaceItemsKt.replaceGlowInkSacWithGlowstoneDust(inputs);
    }
}

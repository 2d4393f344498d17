/*
 * Rebuilds the class_8957 argument of this class_1869 constructor before the constructor body
 * runs, with its method_59997 part passed through
 * ReplaceItemsKt.replaceGlowInkSacWithGlowstoneDust.
 */
package welmedor.mc_mods.no_glow_ink_sacs.mixin;

import net.minecraft.class_1869;
import net.minecraft.class_8957;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

import welmedor.mc_mods.no_glow_ink_sacs.helper.ReplaceItemsKt;

@Mixin(class_1869.class)
class ShapedRecipeMixin {
    /**
     * The returned value replaces the first class_8957 argument.
     */
    @ModifyVariable(
            method = "<init>(Ljava/lang/String;Lnet/minecraft/class_7710;Lnet/minecraft/class_8957;Lnet/minecraft/class_1799;Z)V", at = @At("HEAD"),
            ordinal = 0,
            argsOnly = true)
    private static class_8957 replaceItems(class_8957 pattern) {
        // method_59995, method_59996 and field_51640 carry over unchanged; only the third argument
        // is replaced.
        return new class_8957(
                pattern.method_59995(),
                pattern.method_59996(),
                ReplaceItemsKt.replaceGlowInkSacWithGlowstoneDust(pattern.method_59997()),
                pattern.field_51640);
    }
}

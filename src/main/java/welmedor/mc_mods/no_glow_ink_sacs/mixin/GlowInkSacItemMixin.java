package welmedor.mc_mods.no_glow_ink_sacs.mixin;

import net.minecraft.class_8232;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// Glow ink sacs can no longer be applied to signs.
@Mixin(class_8232.class)
class GlowInkSacItemMixin {
    /**
     * False is returned before the original body runs, so the sign is left as it is.
     */
    @Inject(at = @At("HEAD"), method = "method_49798(Lnet/minecraft/class_1937;Lnet/minecraft/class_2625;ZLnet/minecraft/class_1657;)Z", cancellable = true)
    private void disableSignUsage(CallbackInfoReturnable<Boolean> cir) {
        cir.setReturnValue(false);
    }
}

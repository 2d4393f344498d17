package welmedor.mc_mods.no_glow_ink_sacs.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import net.minecraft.class_8232;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

// Glow ink sacs can no longer be applied to signs.
@Mixin(class_8232.class)
class GlowInkSacItemMixin {
    /**
     * Whatever the original check returned, false is returned here.
     */
    @ModifyReturnValue(at = @At("RETURN"), method = "method_49798(Lnet/minecraft/class_1937;Lnet/minecraft/class_2625;ZLnet/minecraft/class_1657;)Z")
    private boolean disableSignUsage(boolean original) {
        // The original body still runs, so its effects are kept but its result is discarded.
        return false;
    }
}

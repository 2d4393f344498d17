package welmedor.mc_mods.no_glow_ink_sacs.mixin;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2478;
import net.minecraft.class_8234;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

import welmedor.mc_mods.no_glow_ink_sacs.helper.GlowingSignApplicator;

// Glowstone dust makes sign text glow, as glow ink sacs did.
@Mixin(class_2478.class)
class SignBlockMixin {
    /**
     * Runs at each store of the method's class_8234 local, and the value returned is stored
     * instead. stack is the method's first argument.
     */
    @ModifyVariable(
            method = "method_55765(Lnet/minecraft/class_1799;Lnet/minecraft/class_2680;Lnet/minecraft/class_1937;Lnet/minecraft/class_2338;Lnet/minecraft/class_1657;Lnet/minecraft/class_1268;Lnet/minecraft/class_3965;)Lnet/minecraft/class_9062;",
            at = @At("STORE"))
    private class_8234 useGlowstoneDust(class_8234 signChanger, class_1799 stack) {
        // Only where the held item changes no sign by itself.
        if (signChanger == null && stack.method_31574(class_1802.field_8601))
            return GlowingSignApplicator.INSTANCE;
        // A changer the held item already is stays unchanged.
        return signChanger;
    }
}

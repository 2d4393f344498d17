package welmedor.mc_mods.no_glow_ink_sacs.mixin;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2073;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2073.class)
public abstract class ItemPredicateMixin {
	/**
	 * Per-thread flag, so a check running on another thread never skips these rules.
	 */
	@Unique
	private static final ThreadLocal<Boolean> REENTRANT = ThreadLocal.withInitial(() -> false);

	@Shadow
	public abstract boolean method_8970(class_1799 stack);

	@Inject(
		method = "method_8970(Lnet/minecraft/class_1799;)Z",
		at = @At("HEAD"),
		cancellable = true
	)
	void replaceItems(class_1799 stack, CallbackInfoReturnable<Boolean> cir) {
		// During the nested check below, the original matching runs without these rules.
		if(REENTRANT.get())
			return;

		// Glow ink sacs never match.
		if(stack.method_31574(class_1802.field_28410)) {
			// Cancelling here means the original match logic never runs for glow ink sacs.
			cir.setReturnValue(false);
			return;
		}

		if(!stack.method_31574(class_1802.field_8601))
			return;

		// Glowstone dust matches wherever glow ink sacs would.
		var glowInkSac = class_1802.field_28410.method_7854();

		// Without the flag, the nested call would hit this injection again and report false for
		// the glow ink sac.
		REENTRANT.set(true);
		var acceptsGlowInkSac = method_8970(glowInkSac);
		REENTRANT.set(false);

		// Only a positive result is forced; otherwise the original check decides for the glowstone
		// dust.
		if(acceptsGlowInkSac)
			cir.setReturnValue(true);
	}
}

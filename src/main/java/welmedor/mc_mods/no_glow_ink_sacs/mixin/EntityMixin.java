/*
 * At the start of class_1297.method_5699, a stack of field_28410 is swapped for a field_8794
 * stack; any other stack passes through untouched.
 */
package welmedor.mc_mods.no_glow_ink_sacs.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_1802;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_1297.class)
public class EntityMixin {
	/**
	 * HEAD with ordinal 0 and argsOnly rewrites the first class_1799 parameter, so the original
	 * body sees only the returned stack.
	 */
	@ModifyVariable(method = "method_5699(Lnet/minecraft/class_1799;F)Lnet/minecraft/class_1542;", at = @At("HEAD"), ordinal = 0, argsOnly = true)
	class_1799 replaceGlowInkSacWithRegularInkSac(class_1799 stack) {
		if(!stack.method_31574(class_1802.field_28410))
			return stack;
		
		var newStack = class_1802.field_8794.method_7854();
    	// The new stack takes the original's method_7947 value.
    	newStack.method_7939(stack.method_7947());
    	
    	return newStack;
	}
}

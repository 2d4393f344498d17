package welmedor.mc_mods.no_glow_ink_sacs.helper

import net.minecraft.class_1802
import net.minecraft.class_1856
import net.minecraft.class_2371

fun replaceGlowInkSacWithGlowstoneDust(ingredients: class_2371<class_1856>): class_2371<class_1856>
{
    // A new list is filled, so the caller's ingredients are left unchanged.
    val result = class_2371.method_10211<class_1856>();
    // Order and count are kept, one output per input; empty input gives an empty list.
    ingredients
        .map { ing ->
            // convert glow ink sac to glowstone dust for the ingredient
            class_1856.method_26964(
                ing.method_8105().map { item ->
                    // convert glow ink sac to glowstone dust
                    if (item.method_31574(class_1802.field_28410)) {
                        class_1802.field_8601.method_7854();
                    } else {
                        // Non-matching stacks pass through as the same objects.
                        item;
                    }
                }.stream()
            );
        }
        .forEach { ing -> result.add(ing); };
    return result;
}

/*
 * Collects mixin classes and packages, each paired with a condition lambda; adding a key again
 * keeps only its latest condition.
 */
package welmedor.mc_mods.no_glow_ink_sacs.common

import kotlin.reflect.KClass

data class ConditionalMixinLoaderBuilder(
    val packages: MutableMap<Package, () -> Boolean> = mutableMapOf<Package, () -> Boolean>(),
    val classes: MutableMap<KClass<*>, () -> Boolean> = mutableMapOf<KClass<*>, () -> Boolean>(),
) {
    companion object{
        /**
         * Each helper assigns one shared condition to every given class or package.
         */
        fun ConditionalMixinLoaderBuilder.add(classes: Array<KClass<*>>, condition: () -> Boolean) =
            classes.forEach { this.classes[it] = condition }

        fun ConditionalMixinLoaderBuilder.add(packages: Array<Package>, condition: () -> Boolean) =
            packages.forEach { this.packages[it] = condition }
    }
}

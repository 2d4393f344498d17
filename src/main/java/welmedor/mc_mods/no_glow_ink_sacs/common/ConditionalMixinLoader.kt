package welmedor.mc_mods.no_glow_ink_sacs.common

import org.objectweb.asm.tree.ClassNode
import org.spongepowered.asm.mixin.extensibility.IMixinConfigPlugin
import org.spongepowered.asm.mixin.extensibility.IMixinInfo

/** This mod's mixins depend on no condition. */
val conditionalMixinLoader: IMixinConfigPlugin = ConditionalMixinLoader(ConditionalMixinLoaderBuilder())

/**
 * Applies a mixin unless a condition added for its class, or for a package that holds it, says no.
 */
class ConditionalMixinLoader(private val builder: ConditionalMixinLoaderBuilder) : IMixinConfigPlugin {
    // Every condition on the mixin's class or on any package holding it must agree, so one false
    // skips it. The added dot keeps package a.b from catching a.bc.X, while a.b.c.X still counts.
    override fun shouldApplyMixin(targetClassName: String, mixinClassName: String) =
        builder.classes.none { (mixin, condition) -> mixin.java.name == mixinClassName && !condition() } &&
            builder.packages.none { (pkg, condition) -> mixinClassName.startsWith(pkg.name + ".") && !condition() }

    override fun onLoad(mixinPackage: String) {}

    override fun getRefMapperConfig(): String? = null

    override fun acceptTargets(myTargets: Set<String>, otherTargets: Set<String>) {}

    override fun getMixins(): List<String>? = null

    override fun preApply(targetClassName: String, targetClass: ClassNode, mixinClassName: String, mixinInfo: IMixinInfo) {}

    override fun postApply(targetClassName: String, targetClass: ClassNode, mixinClassName: String, mixinInfo: IMixinInfo) {}
}

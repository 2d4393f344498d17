/*
 * Mixin config plugin whose every callback is delegated to conditionalMixinLoader.
 */
package welmedor.mc_mods.no_glow_ink_sacs

import org.spongepowered.asm.mixin.extensibility.IMixinConfigPlugin
import welmedor.mc_mods.no_glow_ink_sacs.common.conditionalMixinLoader

class Plugin: IMixinConfigPlugin by conditionalMixinLoader {}

/*
 * Fabric entry object that names the mod after its package, creates a logger under that name and
 * loads the configuration during initialization, falling back to Config.default.
 */
package welmedor.mc_mods.no_glow_ink_sacs

import net.fabricmc.api.ModInitializer
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import welmedor.mc_mods.no_glow_ink_sacs.common.config.ConfigLoaderBuilder.Companion.withDefaultLocation
import welmedor.mc_mods.no_glow_ink_sacs.common.config.ConfigLoaderBuilder.Companion.withDefaultSerialization
import welmedor.mc_mods.no_glow_ink_sacs.common.config.ConfigLoaderBuilder.Companion.withLogger
import welmedor.mc_mods.no_glow_ink_sacs.common.config.loadConfig
import welmedor.mc_mods.no_glow_ink_sacs.config.Config

object Mod : ModInitializer {
    /**
     * Takes the last dot-separated package segment, so welmedor.mc_mods.no_glow_ink_sacs yields
     * no_glow_ink_sacs.
     */
    @JvmField val MOD_ID = run {
        Mod::class.java.packageName.split(".").last()
    }

    @JvmStatic
    val logger: Logger = LoggerFactory.getLogger(MOD_ID)

    @JvmStatic
    val config by lazy {
        loadConfig {
            withDefaultLocation(MOD_ID)
            withLogger(logger)
            withDefaultSerialization(Config.default)
        }
    }

    override fun onInitialize() {
        // Reading the lazy property forces the config to load here instead of at its first use
        // elsewhere.
        config //load config
    }
}

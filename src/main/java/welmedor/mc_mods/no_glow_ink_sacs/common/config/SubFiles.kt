/*
 * Names of the config, invalid-config and error-log files.
 */
package welmedor.mc_mods.no_glow_ink_sacs.common.config

object SubFiles {
    const val CONFIG = "config.json"
    const val INVALID_CONFIG = "invalid_config.txt"
    const val ERROR_LOGS = "errors.txt"
}

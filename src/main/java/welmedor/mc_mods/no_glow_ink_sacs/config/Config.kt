/*
 * Declares an empty serializable settings class with one shared default instance.
 */
package welmedor.mc_mods.no_glow_ink_sacs.config

import kotlinx.serialization.Serializable

@Serializable
class Config
{
    companion object
    {
        val default = Config();
    }
}

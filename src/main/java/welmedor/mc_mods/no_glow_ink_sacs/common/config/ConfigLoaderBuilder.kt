package welmedor.mc_mods.no_glow_ink_sacs.common.config

import java.nio.file.Path
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import org.slf4j.Logger

/**
 * What [loadConfig] needs, destructured there in this order; each part is set by [fn][loadConfig]
 * or by the extension functions below.
 */
data class ConfigLoaderBuilder<T>(
    var folderPath: Path? = null,
    var configToString: ((T) -> String)? = null,
    var stringToConfig: ((String) -> Result<T>)? = null,
    var defaultConfig: T? = null,
    var isInert: Boolean? = false,
    var logNormal: ((String) -> Unit)? = null,
    var logError: ((String) -> Unit)? = null,
) {
    companion object {
        /**
         * The public inline functions below read json, and inline code may only reach an internal
         * member that is marked this way.
         */
        @PublishedApi
        internal val json = Json { prettyPrint = true; encodeDefaults = true }

        /** The folder `config/<modId>` under the game's directory, the working directory. */
        fun <T> ConfigLoaderBuilder<T>.withDefaultLocation(modId: String) {
            folderPath = Path.of("config", modId).toAbsolutePath()
        }

        fun <T> ConfigLoaderBuilder<T>.withLogger(logger: Logger) {
            logNormal = logger::info
            logError = logger::error
        }

        /** Reads and writes the config as JSON; a parse failure comes back as a failed [Result]. */
        inline fun <reified T> ConfigLoaderBuilder<T>.withDefaultSerialization(default: T) {
            defaultConfig = default
            configToString = { json.encodeToString(serializer<T>(), it) }
            // runCatching turns any exception thrown while decoding into a failure instead of
            // throwing it.
            stringToConfig = { runCatching { json.decodeFromString(serializer<T>(), it) } }
        }
    }
}

/*
 * Formats the log lines of config loading as plain strings, so a test can compare a logged line
 * with the message built here.
 */
package welmedor.mc_mods.no_glow_ink_sacs.common.config

import java.nio.file.Path

/** The messages that [loadConfig] logs. */
object Messages {
    fun readingConfig(path: Path) = "Reading config from $path"

    fun done() = "Config loaded"

    object Errors {
        /**
         * A test checks a logged error against invalidSyntax("") as a prefix, so the reason has to
         * stay at the end.
         */
        fun invalidSyntax(reason: String) = "Invalid config syntax, using the defaults: $reason"

        fun invalidArgument(reason: String) = "Invalid config value, using the defaults: $reason"

        fun movingInvalidConfig(path: Path) = "Moving the invalid config to $path"
    }
}

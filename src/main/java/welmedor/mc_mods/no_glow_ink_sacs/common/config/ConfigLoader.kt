/*
 * Loads a typed config from a folder, using conversion functions that the caller sets in a builder
 * block. The file is parsed when it exists. A parse failure is logged and recorded for an
 * error-log file, and the bad file is moved aside. The chosen config is then written back to the
 * config path, and any collected errors go to the error-log file. An inert builder skips all disk
 * access.
 */
package welmedor.mc_mods.no_glow_ink_sacs.common.config

import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.StandardCopyOption
import kotlin.io.path.createDirectories
import kotlin.io.path.exists
import kotlin.io.path.readText
import kotlin.io.path.writeText
import kotlinx.serialization.SerializationException
import welmedor.mc_mods.no_glow_ink_sacs.common.ext.orDefault

fun <T> loadConfig(
	fn: ConfigLoaderBuilder<T>.() -> Unit
): T {

	val (
		folderPath,
		configToString,
		stringToConfig,
		defaultConfig,
		isInert,
		logNormal,
		logError
	) = ConfigLoaderBuilder<T>().run {
		fn()

		this
	}

	// Each require fails fast when a builder field is unset and smart-casts the value to non-null
	// for the code below.
	require(folderPath != null)
	require(configToString != null)
	require(stringToConfig != null)
	require(defaultConfig != null)
	require(isInert != null)
	require(logNormal != null)
	require(logError != null)

	if (isInert) {
		return defaultConfig
	}

	val configPath = folderPath.resolve(SubFiles.CONFIG)
	val invalidPath = folderPath.resolve(SubFiles.INVALID_CONFIG)
	val errorLogsPath = folderPath.resolve(SubFiles.ERROR_LOGS)

	val errorLogsFileContent = mutableListOf<String>()

	logNormal(
		Messages.readingConfig(configPath)
	)

	// The folder must exist before the move and the write-back below.
	folderPath.createDirectories()

	val config = configPath
		.takeIf(Path::exists)
		?.readText()
		?.let(stringToConfig)
		?.onFailure { exception ->
			logExceptions(
				logError = logError,
				errorLogsFileContent = errorLogsFileContent,
				exception = exception
			)

			// Moving first keeps the rejected text, since the write-back then recreates the config
			// path.
			moveInvalidConfig(
				logError = logError,
				invalidPath = invalidPath,
				configPath = configPath
			)
		}
		?.getOrNull()
		.orDefault(defaultConfig)

	// The config is written whether it was read or not, so a missing file gets created.
	configToString(config).let(configPath::writeText)

	if (errorLogsFileContent.isNotEmpty()) {
		errorLogsPath
			.toFile()
			.writeText(
				errorLogsFileContent.joinToString("\n")
			)
	}

	logNormal(Messages.done())

	return config
}

private fun logExceptions(
	logError: (String) -> Unit,
	errorLogsFileContent: MutableList<String>,
	exception: Throwable
) {

	// Only these two exception types are logged and recorded; any other is rethrown out of
	// loadConfig, skipping the move and the write-back.
	val text = when (exception) {
		is SerializationException -> {
			val text = Messages.Errors.invalidSyntax(
				reason = exception.message.orDefault("")
			)

			logError(text)

			text
		}

		is IllegalArgumentException -> {
			val text = Messages.Errors.invalidArgument(
				reason = exception.message.orDefault("")
			)

			logError(text)

			text
		}

		else -> throw exception
	}

	errorLogsFileContent += text

}

private fun moveInvalidConfig(
	logError: (String) -> Unit,
	invalidPath: Path,
	configPath: Path
) {
	logError(
		Messages.Errors.movingInvalidConfig(invalidPath)
	)

	// REPLACE_EXISTING overwrites an invalid copy left by an earlier run.
	Files.move(configPath, invalidPath, StandardCopyOption.REPLACE_EXISTING)
}

/*
 * Tests config loading from the outside. Starting through Loader.main writes the default config
 * file. loadConfig, pointed at a temporary folder with errors collected in a list, moves an
 * unparseable file aside and falls back to the defaults. In inert mode it leaves the disk
 * untouched.
 */
package welmedor.mc_mods.no_glow_ink_sacs

import java.nio.file.Files
import java.nio.file.Path
import kotlin.io.path.deleteRecursively
import kotlin.io.path.exists
import kotlin.io.path.readText
import kotlin.io.path.writeText
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import standin.Loader
import welmedor.mc_mods.no_glow_ink_sacs.common.config.ConfigLoaderBuilder.Companion.withDefaultSerialization
import welmedor.mc_mods.no_glow_ink_sacs.common.config.Messages
import welmedor.mc_mods.no_glow_ink_sacs.common.config.loadConfig
import welmedor.mc_mods.no_glow_ink_sacs.config.Config

class ConfigTest {
    @OptIn(kotlin.io.path.ExperimentalPathApi::class)
    @Test
    fun `the start writes the default config`() {
        // Deleting the folder first makes the read below see a freshly written file, not one left
        // by an earlier run.
        Path.of("config").deleteRecursively()
        Loader.main(arrayOf())
        assertEquals("{}", Path.of("config/no_glow_ink_sacs/config.json").readText())
    }

    /**
     * Sets up JSON serialization of Config.default, silences normal logging and appends each error
     * to errors, so a test can read what was reported.
     */
    private fun load(folder: Path, inert: Boolean, errors: MutableList<String>) = loadConfig {
        withDefaultSerialization(Config.default)
        folderPath = folder
        isInert = inert
        logNormal = {}
        logError = { errors += it }
    }

    @Test
    fun `an unparseable config is moved aside and the defaults are used`() {
        val folder = Files.createTempDirectory("config")
        folder.resolve("config.json").writeText("not json")
        val errors = mutableListOf<String>()
        assertEquals(Config.default, load(folder, false, errors))
        // The bad text is kept in invalid_config.txt, config.json is rewritten with the defaults,
        // and the first logged error is also written to errors.txt.
        assertEquals("not json", folder.resolve("invalid_config.txt").readText())
        assertEquals("{}", folder.resolve("config.json").readText())
        assertEquals(errors[0], folder.resolve("errors.txt").readText())
        assertTrue(errors[0].startsWith(Messages.Errors.invalidSyntax("")), errors[0])
    }

    @Test
    fun `inert mode touches no file`() {
        // The folder is a child of a temp directory that does not exist yet, so its absence
        // afterwards shows that nothing was created.
        val folder = Files.createTempDirectory("config").resolve("inert")
        assertEquals(Config.default, load(folder, true, mutableListOf()))
        assertFalse(folder.exists())
    }
}

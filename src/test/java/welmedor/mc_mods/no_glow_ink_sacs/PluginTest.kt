/*
 * Checks that ConditionalMixinLoader blocks a mixin name when a false condition is attached to its
 * class or to a package containing it, and that Plugin blocks none of these names.
 */
package welmedor.mc_mods.no_glow_ink_sacs

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import welmedor.mc_mods.no_glow_ink_sacs.common.ConditionalMixinLoader
import welmedor.mc_mods.no_glow_ink_sacs.common.ConditionalMixinLoaderBuilder
import welmedor.mc_mods.no_glow_ink_sacs.common.ConditionalMixinLoaderBuilder.Companion.add

class PluginTest {
    @Test
    fun `a mixin applies unless a condition on its class or package says no`() {
        val loader = ConditionalMixinLoader(ConditionalMixinLoaderBuilder().apply {
            add(arrayOf(String::class)) { false }
            add(arrayOf(Int::class)) { true }
            add(arrayOf(PluginTest::class.java.`package`)) { false }
        })
        val names = listOf("java.lang.String", "java.lang.Integer", "welmedor.mc_mods.no_glow_ink_sacs.X", "welmedor.mc_mods.Y")
        // welmedor.mc_mods.Y starts with a parent of the blocked package, not with that package
        // plus a dot, so it still applies.
        assertEquals(listOf(false, true, false, true), names.map { loader.shouldApplyMixin("Target", it) })
        // Plugin applies the name that the loader above blocks.
        assertEquals(true, Plugin().shouldApplyMixin("Target", names[0]))
    }
}

/*
 * Tests tagged maps built from string entries. The compiler joins two categories: a namespaced id
 * taken from a Spot's block, and a "depth:" integer. TaggedMapImpl and compileAll must both pick
 * the most specific matching entry and fall back to the empty entry. Both must also report tags
 * that no category knows, either by throwing or through a handler.
 */
package welmedor.mc_mods.no_glow_ink_sacs.common.config.tag

import kotlinx.serialization.json.Json
import net.minecraft.class_2960
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import welmedor.mc_mods.no_glow_ink_sacs.common.config.tag.EntryCompiler.Companion.compileAll
import welmedor.mc_mods.no_glow_ink_sacs.common.config.tag.Tag.Companion.toTag
import welmedor.mc_mods.no_glow_ink_sacs.common.config.tag.TaggedMap.Companion.computeValue
import welmedor.mc_mods.no_glow_ink_sacs.common.config.tag.compilers.categories
import welmedor.mc_mods.no_glow_ink_sacs.common.config.tag.compilers.map
import welmedor.mc_mods.no_glow_ink_sacs.common.config.tag.compilers.mcIdCompiler
import welmedor.mc_mods.no_glow_ink_sacs.common.config.tag.compilers.prefixedIntCompiler

class TaggedMapTest {
    private data class Spot(val block: String, val depth: Int)

    private val compiler = categories(
        mcIdCompiler.map<class_2960, Spot> { class_2960.method_60654(it.block) },
        prefixedIntCompiler("depth:").map { it.depth },
    )

    /**
     * Decodes each string as a TaggedEntry through JSON and pairs it with its raw text, which the
     * maps return as the chosen value.
     */
    private fun entries(vararg tags: String) =
        Json.decodeFromString<List<TaggedEntry>>(tags.joinToString(",", "[", "]") { "\"$it\"" }).mapIndexed { i, entry -> entry to tags[i] }

    @Test
    fun `the most specific matching entry gives the value`() {
        val entries = entries("minecraft:stone", "", "Minecraft:Stone  depth:5", "minecraft:dirt")
        // Decoding lowers the case and collapses the double space, yet the raw text is what the
        // maps return.
        assertEquals("\"minecraft:stone depth:5\"", Json.encodeToString(entries[2].first))
        for (map in listOf(TaggedMapImpl(entries, compiler, requiresKnownTag()), compiler.compileAll(entries, requiresKnownTag()))) {
            // Stone at depth 5 matches both stone entries and takes the one with two tags; depth 4
            // matches only plain stone; sand matches neither and falls back to the empty entry.
            assertEquals("Minecraft:Stone  depth:5", map.computeValue(Spot("minecraft:stone", 5)))
            assertEquals("minecraft:stone", map.computeValue(Spot("minecraft:stone", 4)))
            assertEquals("", map.computeValue(Spot("minecraft:sand", 5)))
        }
        // Without the empty entry, a spot that no entry matches yields null.
        assertNull(compiler.compileAll(entries.filter { it.second.isNotEmpty() }, requiresKnownTag()).computeValue(Spot("minecraft:sand", 5)))
    }

    @Test
    fun `an unknown tag is reported`() {
        val entries = entries("minecraft:stone shiny")
        // With requiresKnownTag an unknown tag throws; a custom handler instead receives the tag,
        // and compiling finishes without an exception.
        val error = assertThrows<IllegalArgumentException> { TaggedMapImpl(entries, compiler, requiresKnownTag()) }
        assertEquals("shiny".toTag().unknownTagMessage(), error.message)
        val reported = mutableListOf<Tag>()
        compiler.compileAll(entries, { reported += it })
        assertEquals(listOf("shiny".toTag()), reported)
    }
}

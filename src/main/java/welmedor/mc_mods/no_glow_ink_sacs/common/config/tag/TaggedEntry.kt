/*
 * Holds the tags of one config entry and serializes it as one string. Reading splits on any run of
 * whitespace, and writing joins the tags with single spaces, so the original spacing is not kept.
 */
package welmedor.mc_mods.no_glow_ink_sacs.common.config.tag

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import welmedor.mc_mods.no_glow_ink_sacs.common.config.tag.Tag.Companion.toTag
import welmedor.mc_mods.no_glow_ink_sacs.common.ext.useAsSurrogate

@Serializable(with = TaggedEntry.Serializer::class)
@JvmInline
internal value class TaggedEntry private constructor(val values: Collection<Tag>) {
    override fun toString() = values.joinToString(" ") { it.unbox() }

    // Stored as a single whitespace-separated string of tags
    class Serializer : KSerializer<TaggedEntry> by String.serializer().useAsSurrogate(
        to = { it.toString() },
        from = { it.toTaggedEntry() }
    )

    companion object {
        // Blank pieces are dropped. An empty or all-space string gives an entry with no tags, and
        // " a  b" gives two tags.
        fun String.toTaggedEntry() = TaggedEntry(
            split("\\s+".toRegex())
                .filter { it.isNotBlank() }
                .map { it.toTag() }
        )
    }
}

package welmedor.mc_mods.no_glow_ink_sacs.common.config.tag.compilers

import welmedor.mc_mods.no_glow_ink_sacs.common.config.tag.CompiledEntry
import welmedor.mc_mods.no_glow_ink_sacs.common.config.tag.EntryCompiler

/**
 * Creates a new [EntryCompiler] that allow to accept [null]
 * testing values. A [null] value matches when the original
 * compiled entry is empty.
 */
internal fun <T> EntryCompiler<T>.allowNull(): EntryCompiler<T?> = let { original ->
    EntryCompiler { entries ->
        val originalCompiled = original.compile(entries)

        // A null value matches only when the original compiled entry is empty, so a null passes
        // when no tags constrain it and fails otherwise. Non-null values use the original matcher
        // unchanged.
        CompiledEntry(
            ranking = originalCompiled.ranking,
            relevantTags = originalCompiled.relevantTags,
            matches = { value ->
                value
                    ?.let(originalCompiled::matches)
                    ?: originalCompiled.isEmpty
            },
        )
    }
}

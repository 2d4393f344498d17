/*
 * Adapts a compiler to a new input type by compiling the same entries once, keeping its ranking
 * and relevant tags, and converting each tested value with selector before matching.
 */
package welmedor.mc_mods.no_glow_ink_sacs.common.config.tag.compilers

import welmedor.mc_mods.no_glow_ink_sacs.common.config.tag.CompiledEntry
import welmedor.mc_mods.no_glow_ink_sacs.common.config.tag.EntryCompiler

/**
 * Map an [EntryCompiler]'s output to another type using
 * [selector].
 */
internal fun <T, R> EntryCompiler<T>.map(selector: (R) -> T): EntryCompiler<R> = let { original ->
    EntryCompiler { entries ->
        val compiledOriginal = original.compile(entries)

        // Selector runs on every match call, not at compile time, so its cost repeats for each
        // tested value.
        CompiledEntry(
            ranking = compiledOriginal.ranking,
            relevantTags = compiledOriginal.relevantTags,
            matches = { compiledOriginal.matchesNonEmpty(selector(it)) },
        )
    }
}

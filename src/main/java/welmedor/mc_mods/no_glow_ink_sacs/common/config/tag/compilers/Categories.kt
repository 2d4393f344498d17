package welmedor.mc_mods.no_glow_ink_sacs.common.config.tag.compilers

import welmedor.mc_mods.no_glow_ink_sacs.common.config.tag.CompiledEntry
import welmedor.mc_mods.no_glow_ink_sacs.common.config.tag.EntryCompiler

/**
 * Creates an entry compiler that will merge multiple compilers
 * of the same type into 1.
 *
 * Building blocks of the entries are considered together and
 * produced value is the result of an *AND/all* operation against
 * all compilers.
 *
 * The expanded tags among compilers are merged without conflict
 * resolution. Therefore duplicates among compilers can create
 * problem with priority ranking.
 */
internal fun <T> categories(vararg compilers: EntryCompiler<T>): EntryCompiler<T> = EntryCompiler { entries ->
    val compiled = compilers.map { it.compile(entries) }

    // Rankings are concatenated, not summed, so one ranking entry per compiler stays in order.
    // Relevant tags are deduplicated only after merging, so the same tag claimed by two compilers
    // appears once.
    CompiledEntry(
        ranking = compiled.flatMap { it.ranking },
        relevantTags = compiled.flatMap { it.relevantTags }.toSet(),
        matches = { value -> compiled.all { it.matches(value) } },
    )
}

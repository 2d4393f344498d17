/*
 * Compiles each entry's tags once and keeps only entries whose tags are all known. Lookups return
 * the first kept entry that matches the key.
 */
package welmedor.mc_mods.no_glow_ink_sacs.common.config.tag

internal class TaggedMapImpl<in K, V>(
    entries: List<Pair<TaggedEntry, V>>,
    compiler: EntryCompiler<K>,
    onUnknownTags: (Tag) -> Unit
) : TaggedMap<K, V> {
    /**
     * Kept entries are sorted by the compiled form's own ordering, highest first, so that order
     * decides which entry wins when several match.
     */
    private val fns = entries
        .map { (entry, value) -> Triple(compiler.compile(entry.values), value, entry) }
        // Entries are dropped at their first tag the compiler does not know, which gets reported
        .filter { (compiled, _, entry) ->
            entry.values.all { tag ->
                (tag in compiled.relevantTags)
                    .also { if (!it) onUnknownTags(tag) }
            }
        }
        .sortedByDescending { (compiled, _, _) -> compiled }
        .map { (compiled, value, entry) -> Triple({ key: K -> compiled.matches(key) }, value, entry) }

    /**
     * Scans in sorted order and stops at the first match; a key matching no entry gives null.
     */
    override fun compute(key: K) = fns.firstNotNullOfOrNull { (fn, value, entry) ->
        if (fn(key)) value to entry
        else null
    }
}

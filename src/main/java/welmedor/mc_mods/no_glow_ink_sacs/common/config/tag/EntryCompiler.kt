/*
 * Compiles tagged entries into one key lookup: each entry's tags become a compiled matcher,
 * entries with tags the matcher ignores are reported and dropped, and a lookup returns the first
 * match's value and source entry.
 */
package welmedor.mc_mods.no_glow_ink_sacs.common.config.tag

fun interface EntryCompiler<T> {
    fun compile(tags: Collection<Tag>): CompiledEntry<T>

    companion object {
        internal fun <K, V> EntryCompiler<K>.compileAll(
            entries: List<Pair<TaggedEntry, V>>,
            onUnknownTags: (Tag) -> Unit,
        ): TaggedMap<K, V> {
            val compiled = entries
                .map {
                    Triple(
                        compile(it.first.values),
                        it.second,
                        it.first,
                    )
                }.filter {
                    // Entries using a tag the compiled entry doesn't know are reported and dropped
                    for (tag in it.third.values) if (tag !in it.first.relevantTags) {
                        onUnknownTags(tag)
                        return@filter false
                    }
                    true
                }.sortedByDescending {
                    it.first
                }.map {
                    Triple(it.first::matches, it.second, it.third)
                }

            // Returns null when no kept entry matches the key, including when every entry was
            // dropped.
            return TaggedMap { key ->
                val pair = compiled.firstOrNull { it.first(key) }
                if (pair == null) null else pair.second to pair.third
            }
        }
    }
}

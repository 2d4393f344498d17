/*
 * Maps a key to its value, paired with the tagged entry that matched, or null.
 */
package welmedor.mc_mods.no_glow_ink_sacs.common.config.tag

internal fun interface TaggedMap<in K, out V> {
    fun compute(key: K): Pair<V, TaggedEntry>?

    companion object {
        fun <K, V> TaggedMap<K, V>.computeValue(key: K) = compute(key)?.first
    }
}

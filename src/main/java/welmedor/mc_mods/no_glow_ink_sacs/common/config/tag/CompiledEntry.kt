package welmedor.mc_mods.no_glow_ink_sacs.common.config.tag

/**
 * A tagged entry compiled by an [EntryCompiler]: the tags it used, a ranking compared element by
 * element (a higher one is more specific) and the values it matches.
 */
class CompiledEntry<T>(
    val ranking: List<Int>,
    val relevantTags: Set<Tag>,
    matches: (T) -> Boolean,
) : Comparable<CompiledEntry<*>> {
    constructor(ranking: Int, relevantTags: Set<Tag>, matches: (T) -> Boolean) : this(listOf(ranking), relevantTags, matches)

    private val matcher = matches

    val isEmpty get() = relevantTags.isEmpty()

    fun matches(value: T) = matcher(value)

    /** An entry without tags matches anything. */
    fun matchesNonEmpty(value: T) = isEmpty || matches(value)

    /**
     * Common positions decide first, and where they tie the longer ranking is greater, e.g. [2, 1]
     * > [2] > [1, 5].
     */
    override fun compareTo(other: CompiledEntry<*>) =
        ranking.zip(other.ranking).map { (a, b) -> a.compareTo(b) }.firstOrNull { it != 0 }
            ?: ranking.size.compareTo(other.ranking.size)
}

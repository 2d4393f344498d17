/*
 * Wraps a non-empty, whitespace-free, lowercase string as a tag.
 */
package welmedor.mc_mods.no_glow_ink_sacs.common.config.tag

@JvmInline
value class Tag private constructor(
    val value: String
) {
    init {
        require(value.isNotEmpty())
        require(value.all { !it.isWhitespace() })
        require(value.all { !it.isUpperCase() })
    }

    companion object {
        fun String.toTag(): Tag {
            // Lowercasing first lets mixed-case input pass the uppercase check, but empty or
            // whitespace-containing strings still throw IllegalArgumentException.
            return Tag(lowercase())
        }
    }
}

/** The tag's string. */
fun Tag.unbox() = value

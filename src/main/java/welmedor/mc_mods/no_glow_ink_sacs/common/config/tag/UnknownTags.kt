/*
 * Builds an unknown-tag callback: tags whose value is listed in exceptions pass, and any other tag
 * throws IllegalArgumentException.
 */
package welmedor.mc_mods.no_glow_ink_sacs.common.config.tag

import org.jetbrains.annotations.VisibleForTesting

fun requiresKnownTag(exceptions: List<String> = emptyList()): (Tag) -> Unit = { tag ->
    require(tag.value in exceptions) {
        tag.unknownTagMessage()
    }
}

@VisibleForTesting
fun Tag.unknownTagMessage() = "UNKNOWN TAG INSIDE CONFIG: $value"

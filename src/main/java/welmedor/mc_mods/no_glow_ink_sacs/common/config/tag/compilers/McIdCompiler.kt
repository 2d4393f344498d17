package welmedor.mc_mods.no_glow_ink_sacs.common.config.tag.compilers

import net.minecraft.class_2960
import welmedor.mc_mods.no_glow_ink_sacs.common.config.tag.CompiledEntry
import welmedor.mc_mods.no_glow_ink_sacs.common.config.tag.EntryCompiler
import welmedor.mc_mods.no_glow_ink_sacs.common.config.tag.unbox

/**
 * Tag compiler that extracts [class_2960]s.
 *
 * Selects all entries that contain the `":"` string and
 * can be parsed as a [class_2960].
 */
internal val mcIdCompiler: EntryCompiler<class_2960> = EntryCompiler { entries ->
    val relevantTags = entries
        .filter { ":" in it.unbox() }
        .filter { runCatching { class_2960.method_60654(it.unbox()) }.isSuccess }
        .toSet()

    // Each tag is parsed again here. The earlier filter already proved parsing succeeds, so this
    // cannot throw for any kept tag.
    val allAcceptedValues = relevantTags
        .map { class_2960.method_60654(it.unbox()) }
        .toSet()

    // Ranking is the count of accepted tags. For example, two valid ids give a ranking of 2, and
    // no valid ids give 0 and match nothing.
    CompiledEntry(
        ranking = relevantTags.size,
        relevantTags = relevantTags,
        matches = { value -> value in allAcceptedValues },
    )
}

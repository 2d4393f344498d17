package welmedor.mc_mods.no_glow_ink_sacs.common.config.tag.compilers

import welmedor.mc_mods.no_glow_ink_sacs.common.config.tag.CompiledEntry
import welmedor.mc_mods.no_glow_ink_sacs.common.config.tag.EntryCompiler
import welmedor.mc_mods.no_glow_ink_sacs.common.config.tag.unbox
import welmedor.mc_mods.no_glow_ink_sacs.common.ext.equals
import welmedor.mc_mods.no_glow_ink_sacs.common.ext.notEquals
import welmedor.mc_mods.no_glow_ink_sacs.common.ext.substringOrNull

/**
 * Tag compiler that extracts prefixed values of any
 * type.
 *
 * Example, if a tag is `planet:mars`, with [prefixedCompiler]'s
 * prefix being `"planet:"` and extractor `{ it }`,
 * this compiler would create a [CompiledEntry] that would only
 * match `mars`.
 */
internal fun <T> prefixedCompiler(prefix: String, extractor: (String) -> T?): EntryCompiler<T> = EntryCompiler {
    // A tag is kept only if it starts with the prefix and the extractor yields non-null for the
    // remainder. Tags shorter than the prefix are dropped because substringOrNull fails on them.
    val relevantTags = it
        .filter { it.unbox().substringOrNull(0, prefix.length).equals(prefix) }
        .filter { it.unbox().substringOrNull(prefix.length, it.unbox().length)?.let(extractor).notEquals(null) }
        .toSet()

    // The non-null assertion holds because the second filter rejected every tag whose extractor
    // returned null.
    val allAcceptedValues = relevantTags
        .map { it.unbox().substring(prefix.length, it.unbox().length).let(extractor)!! }
        .toSet()

    // Matching uses equality against the extracted values. With prefix depth: and tags depth:6 and
    // depth:x, only 6 is accepted.
    return@EntryCompiler CompiledEntry(
        ranking = relevantTags.size,
        relevantTags = relevantTags,
        matches = { value -> value in allAcceptedValues },
    )
}

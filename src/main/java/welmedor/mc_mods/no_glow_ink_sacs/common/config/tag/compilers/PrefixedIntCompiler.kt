package welmedor.mc_mods.no_glow_ink_sacs.common.config.tag.compilers

import welmedor.mc_mods.no_glow_ink_sacs.common.config.tag.EntryCompiler

/**
 * Tag compiler that extracts prefixed [Int]s.
 *
 * Example, if a tag is `depth:6`, with [prefixedCompiler]'s
 * prefix being `"depth:"`, this compiler would create a
 * [CompiledEntry] that would only match 6.
 */
internal fun prefixedIntCompiler(prefix: String): EntryCompiler<Int?> = prefixedCompiler(prefix) { it.toIntOrNull() }

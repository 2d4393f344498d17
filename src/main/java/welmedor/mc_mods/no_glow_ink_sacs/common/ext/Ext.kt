package welmedor.mc_mods.no_glow_ink_sacs.common.ext

import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** This value, or [default] when it is null. */
fun <T> T?.orDefault(default: T): T = this ?: default

/**
 * On a non-null receiver the member equals wins over this extension, and gives the same result.
 */
fun Any?.equals(other: Any?) = this == other

fun Any?.notEquals(other: Any?) = this != other

/** The substring from [start] to [end], or null where that range does not fit the string. */
fun String.substringOrNull(start: Int, end: Int) = if (start in 0..end && end <= length) substring(start, end) else null

/** A serializer of [T] that writes [to] of the value with this serializer and reads it back through [from]. */
fun <S, T> KSerializer<S>.useAsSurrogate(to: (T) -> S, from: (S) -> T): KSerializer<T> = let { original ->
    object : KSerializer<T> {
        override val descriptor = original.descriptor

        override fun serialize(encoder: Encoder, value: T) = original.serialize(encoder, to(value))

        override fun deserialize(decoder: Decoder) = from(original.deserialize(decoder))
    }
}

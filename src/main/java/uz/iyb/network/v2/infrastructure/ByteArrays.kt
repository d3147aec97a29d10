/*
 * Two wrappers that let a byte array travel as a JSON string, each with its own KSerializer
 * companion declared as a primitive string.
 */
package uz.iyb.network.v2.infrastructure

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

/** Bytes sent in JSON as a Base64 string. */
@Serializable(Base64ByteArray.Companion::class)
class Base64ByteArray(val value: ByteArray) {
    @OptIn(ExperimentalEncodingApi::class)
    companion object : KSerializer<Base64ByteArray> {
        override val descriptor = PrimitiveSerialDescriptor("Base64ByteArray", PrimitiveKind.STRING)
        /**
         * Uses the standard Base64 alphabet with padding; decoding malformed text throws.
         */
        override fun serialize(encoder: Encoder, value: Base64ByteArray) = encoder.encodeString(Base64.encode(value.value))
        override fun deserialize(decoder: Decoder) = Base64ByteArray(Base64.decode(decoder.decodeString()))
    }
}

/** Bytes sent in JSON as a hex string. */
@Serializable(OctetByteArray.Companion::class)
class OctetByteArray(val value: ByteArray) {
    companion object : KSerializer<OctetByteArray> {
        override val descriptor = PrimitiveSerialDescriptor("OctetByteArray", PrimitiveKind.STRING)
        /**
         * Masking with 0xff keeps negative bytes in 0..255, and padding gives two digits: byte -1
         * becomes ff, and byte 10 becomes 0a.
         */
        override fun serialize(encoder: Encoder, value: OctetByteArray) =
            encoder.encodeString(value.value.joinToString("") { (it.toInt() and 0xff).toString(16).padStart(2, '0') })
        /**
         * Reads two hex digits per byte, so ff gives -1. An odd length leaves a one-digit last
         * byte, and a non-hex pair throws.
         */
        override fun deserialize(decoder: Decoder) =
            OctetByteArray(decoder.decodeString().chunked(2).map { it.toInt(16).toByte() }.toByteArray())
    }
}

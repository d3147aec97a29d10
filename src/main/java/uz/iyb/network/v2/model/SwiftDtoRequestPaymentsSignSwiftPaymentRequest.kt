/*
 * Serializable request body pairing a client and swift id with a DtoDocumentsSign, using
 * snake_case JSON keys for the ids.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so callers may omit any of them.
 */
@Serializable
data class SwiftDtoRequestPaymentsSignSwiftPaymentRequest(
    @SerialName("client_id") val clientId: Long? = null,
    @SerialName("swift_id") val swiftId: Int? = null,
    val sign: DtoDocumentsSign? = null,
)

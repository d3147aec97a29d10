/*
 * Serializable request body that carries a payment id, client id and nested payment DTO, with the
 * ids under snake_case JSON keys.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All three fields are nullable with null defaults.
 */
@Serializable
data class SwiftDtoRequestPaymentsUpdateSwiftPaymentRequest(
    @SerialName("payment_id") val paymentId: Int? = null,
    @SerialName("client_id") val clientId: Long? = null,
    val payment: SwiftDtoRequestPaymentsUpdateSwiftPaymentDto? = null,
)

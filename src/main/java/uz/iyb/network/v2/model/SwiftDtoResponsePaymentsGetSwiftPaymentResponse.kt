/*
 * Deserializes the swift_payments JSON array into a list of payments; an absent key leaves it
 * null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SwiftDtoResponsePaymentsGetSwiftPaymentResponse(
    @SerialName("swift_payments") val swiftPayments: List<SwiftDtoSwiftPaymentDto>? = null,
)

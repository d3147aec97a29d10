/*
 * Pairs an optional user id with an optional nested payment order request; both default to null,
 * so either key may be absent when decoding.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CommunicationModelsRequestsInternalCreatePaymentOrderRequest (
    @SerialName("user_id") val userId: Long? = null,
    val payment: CommunicationModelsRequestsCreatePaymentOrderRequest? = null
)

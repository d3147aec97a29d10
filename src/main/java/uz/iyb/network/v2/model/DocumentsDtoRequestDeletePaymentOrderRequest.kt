/*
 * Request body for deleting a payment order; both fields are required, with the client id sent as
 * "client_id".
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentsDtoRequestDeletePaymentOrderRequest(
    @SerialName("client_id")
    val clientId: Long,
    val uniq: String
)

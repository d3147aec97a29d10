/*
 * Serializable request body pairing a client id with a payment; both are nullable and may be
 * missing when decoding.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentsRequestsV2SavePaymentRequest(
    @SerialName("client_id")
    val clientId: Long? = null,
    @SerialName("payment")
    val payment: DtoDocumentsPayment? = null,
)

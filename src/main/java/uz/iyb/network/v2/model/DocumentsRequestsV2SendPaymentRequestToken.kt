/*
 * Request body pairing a client id with a DtoDocumentsPayment2 payment.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Null defaults make both keys optional when decoding.
 */
@Serializable
data class DocumentsRequestsV2SendPaymentRequestToken(
    @SerialName("client_id")
    val clientId: Long? = null,
    @SerialName("payment")
    val payment: uz.iyb.network.v2.model.DtoDocumentsPayment2? = null,
)

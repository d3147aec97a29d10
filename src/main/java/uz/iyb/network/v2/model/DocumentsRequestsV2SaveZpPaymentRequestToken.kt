/*
 * Request body pairing a client id with a payment.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Null defaults let decoding accept JSON that lacks either key.
 */
@Serializable
data class DocumentsRequestsV2SaveZpPaymentRequestToken(
    @SerialName("client_id")
    val clientId: Long? = null,
    @SerialName("payment")
    val payment: DtoDocumentsZpPayment? = null,
)

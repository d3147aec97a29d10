/*
 * Request body pairing a client id with a DtoDocumentsZpPayment, serialized under the keys
 * client_id and payment; both default to null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentsRequestsV2SaveZpPaymentHumoRequestToken(
    @SerialName("client_id")
    val clientId: Long? = null,
    @SerialName("payment")
    val payment: DtoDocumentsZpPayment? = null,
)

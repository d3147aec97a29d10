/*
 * Request body that pairs a client id, serialized under the key client_id, with a sign document.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentsDtoRequestConfirmPaymentOrderRequest(
    @SerialName("client_id") val clientId: Long,
    val sign: DtoDocumentsSignCreatedDocument
)

/*
 * Serializable body pairing a required payment with a Long client id, which is serialized under
 * the key client_id.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentsDtoRequestCreatePaymentOrderRequest(
    val payment: DtoDocumentsPaymentDtoCreatePaymentDto,
    @SerialName("client_id") val clientId: Long
)

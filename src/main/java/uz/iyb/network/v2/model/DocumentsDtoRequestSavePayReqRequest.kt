/*
 * Serializable request body pairing a client_id with an optional payment requirement document;
 * both fields default to null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentsDtoRequestSavePayReqRequest(
    @SerialName("client_id")
    val clientId: Long? = null,
    val payment: DtoDocumentsPaymentRequirementDocument ? = null
)

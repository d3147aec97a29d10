/*
 * Request body with an optional client id (key client_id) and an optional payment requirement
 * document; both default to null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentsDtoRequestCreatePayReqRequest(
    @SerialName("client_id") val clientId: Long? = null,
    val payment: DtoDocumentsCreatePaymentRequirementDocument? = null
)

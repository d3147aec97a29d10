/*
 * Serializable request body carrying a client id under the key client_id, a signature object and
 * an optional data payload.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentsDtoRequestRejectPayReqSignRequest (
    @SerialName("client_id")
    val clientId: Long,
    val sign: DtoDocumentsSignWithPassword,
    val data: DocumentsDtoRequestSetRejectPayReqReasonRequestDto? = null
)

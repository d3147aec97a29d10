/*
 * Serializable request in which client id, date and sid are all required; clientId serializes as
 * client_id.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentsRequestsV1GetDocumentsRequestSid(
    @SerialName("client_id")
    val clientId: Long,
    val date: String,
    val sid: String
)

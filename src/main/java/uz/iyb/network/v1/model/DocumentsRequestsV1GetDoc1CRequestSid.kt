/*
 * Request body in which only sid is required; a serializer with explicitNulls off leaves null
 * client_id, date and acc out.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentsRequestsV1GetDoc1CRequestSid(
    val sid: String,
    @SerialName("client_id")
    val clientId: Long? = null,
    val date: String? = null,
    val acc: String? = null,
)

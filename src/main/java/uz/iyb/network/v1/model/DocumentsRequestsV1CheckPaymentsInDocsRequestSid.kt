/*
 * Holds a required sid, an optional client id and two optional string lists for JSON
 * serialization.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Omitted optional fields decode as null; clientId and generalIds use snake_case keys.
 */
@Serializable
data class DocumentsRequestsV1CheckPaymentsInDocsRequestSid(
    val sid: String,
    @SerialName("client_id")
    val clientId: Long? = null,
    val uniqs: List<String>? = null,
    @SerialName("general_ids")
    val generalIds: List<String>? = null,
)

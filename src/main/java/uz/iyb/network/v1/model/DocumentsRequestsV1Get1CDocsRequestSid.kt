/*
 * Holds a required sid, an optional client id and an optional document filter for JSON
 * serialization.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only clientId is renamed, to client_id.
 */
@Serializable
data class DocumentsRequestsV1Get1CDocsRequestSid(
    val sid: String,
    @SerialName("client_id")
    val clientId: Long? = null,
    val filter: DtoDocumentsDocumentFilter? = null,
)

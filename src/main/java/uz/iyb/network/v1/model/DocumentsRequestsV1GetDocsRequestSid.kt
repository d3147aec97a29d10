/*
 * Serializable request holding a required sid plus optional client, document filter and paging
 * values; multi-word fields use snake_case keys.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentsRequestsV1GetDocsRequestSid(
    val sid: String,
    @SerialName("client_id")
    val clientId: Long?=null,
    val filter: DtoDocumentsDocumentFilter?=null,
    @SerialName("number_of_rows")
    val numberOfRows: Int?=null,
    @SerialName("current_page")
    val currentPage: Int?=null
)

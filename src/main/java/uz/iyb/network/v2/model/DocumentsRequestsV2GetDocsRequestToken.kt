/*
 * Serializable request body for a paged, filtered document query, with properties mapped to
 * snake_case keys.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a caller may set any subset of client, filters and paging
 * values.
 */
@Serializable
data class DocumentsRequestsV2GetDocsRequestToken(
    @SerialName(value = "client_id")
    val clientId: Long? = null,
    @SerialName(value = "filter")
    val filter: DtoDocumentsDocumentFilter? = null,
    @SerialName(value = "search_filter")
    val searchFilter: DtoDocumentsSearchFilter? = null,
    @SerialName(value = "number_of_rows")
    val numberOfRows: Int? = null,
    @SerialName(value = "current_page")
    val currentPage: Int? = null,
)

/*
 * Serializable request body carrying a client id, a date, two filter objects and paging values,
 * each property mapped to a snake_case JSON key.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so callers may set any subset of them.
 */
@Serializable
data class DocumentsRequestsV2Get1CDocumentsRequestToken(
    @SerialName("client_id")
    val clientId: Long? = null,
    @SerialName("date")
    val date: String? = null,
    @SerialName("filter")
    val filter: DtoDocumentsDocumentFilter? = null,
    @SerialName("search_filter")
    val searchFilter: DtoDocumentsSearchFilter? = null,
    @SerialName("number_of_rows")
    val numberOfRows: Int? = null,
    @SerialName("current_page")
    val currentPage: Int? = null,
)

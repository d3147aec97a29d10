/*
 * Page position and sizes of a paged list; total_count is a Long while the page numbers are Int.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DtoCommonPaginationDto(
    @SerialName("current_page")
    val currentPage: Int? = null,
    @SerialName("number_of_rows")
    val numberOfRows: Int? = null,
    @SerialName("total_pages")
    val totalPages: Int? = null,
    @SerialName("total_count")
    val totalCount: Long? = null,
)

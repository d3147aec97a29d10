/*
 * Holds one decoded reply that pairs a count and grid parameters with a list of documents, plus
 * status and error fields; every property defaults to null, so a reply lacking any key still
 * decodes.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GridGridResponseOfDocumentsResponsePaymentDictionaryEnhancedDto(
    val count: Long? = null,
    val parameters: IYBBusinessCommonResponseModelsGridGridParameters? = null,
    val result: List<DocumentsDtoResponsePaymentDictionaryEnhancedDto>? = null,
    val message: String? = null,
    @SerialName("status_id")
    val statusId: StatusId? = null,
    val status: String? = null,
    @SerialName("error_id")
    val errorId: Int? = null,
    @SerialName("error_code")
    val errorCode: String? = null,
    val traceId: String? = null,
    @SerialName("http_status")
    val httpStatus: Int? = null,
) {
    /**
     * kotlinx serialization matches these entries by their names, not by value; both agree here,
     * so renaming an entry changes the accepted JSON string.
     */
    @Serializable
    enum class StatusId(
        val value: String,
    ) {
        Error("Error"),
        Success("Success")
    }
}

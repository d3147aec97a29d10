/*
 * Holds one grid reply: total count, grid parameters and item rows, plus status and error fields;
 * every field defaults to null, so a reply missing any key still decodes.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GridGridResponseOfDocumentsUseCasesQueriesPayReqGridPayReqGridItemDto(
    val count: Long? = null,
    val parameters: IYBBusinessCommonResponseModelsGridGridParameters? = null,
    val result: List<DocumentsUseCasesQueriesPayReqGridPayReqGridItemDto>? = null,
    val message: String? = null,
    @SerialName("status_id") val statusId: StatusId? = null,
    val status: String? = null,
    @SerialName("error_id") val errorId: Int? = null,
    @SerialName("error_code") val errorCode: String? = null,
    val traceId: String? = null,
    @SerialName("http_status") val httpStatus: Int? = null,
) {
    /**
     * Matches status_id only against the exact JSON strings Error and Success, and value repeats
     * that same text.
     */
    @Serializable
    enum class StatusId(val value: String) {
        @SerialName("Error") Error("Error"),
        @SerialName("Success") Success("Success"),
    }
}

/*
 * Declares a kotlinx.serialization response envelope holding a list of DtoCommonModelsFilialDTO
 * plus status and error fields; every property defaults to null, so absent JSON keys decode to
 * null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IYBResponseOfListOfCommonModelsFilialDTO(
    @SerialName("result")
    val result: List<DtoCommonModelsFilialDTO>? = null,
    @SerialName("message")
    val message: String? = null,
    @SerialName("status_id")
    val statusId: StatusId? = null,
    @SerialName("status")
    val status: String? = null,
    @SerialName("error_id")
    val errorId: Int? = null,
    @SerialName("error_code")
    val errorCode: String? = null,
    @SerialName("traceId")
    val traceId: String? = null,
    @SerialName("http_status")
    val httpStatus: Int? = null,
) {
    /**
     * Each constant's SerialName and value hold the same text, so "Error" and "Success" are its
     * wire strings.
     */
    @Serializable
    enum class StatusId(val value: String) {
        @SerialName("Error")
        Error("Error"),
        @SerialName("Success")
        Success("Success"),
    }
}

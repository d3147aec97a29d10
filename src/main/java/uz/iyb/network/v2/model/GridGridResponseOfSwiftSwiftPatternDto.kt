/*
 * Models one page of a grid response: a count, the grid parameters and a list of pattern items,
 * plus status and error details. Every property defaults to null, so keys missing from the JSON
 * decode as null instead of failing.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GridGridResponseOfSwiftSwiftPatternDto(
    val count: Long? = null,
    val parameters: IYBBusinessCommonResponseModelsGridGridParameters? = null,
    val result: List<DtoSwiftSwiftPatternDto>? = null,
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
    val httpStatus: Int? = null
) {
    /**
     * The wire form is the SerialName string, which matches the constructor value for both
     * entries.
     */
    @Serializable
    enum class StatusId(val value: String) {
        @SerialName("Error")
        Error("Error"),
        @SerialName("Success")
        Success("Success")
    }
}

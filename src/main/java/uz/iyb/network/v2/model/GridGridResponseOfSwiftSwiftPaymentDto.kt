/*
 * Models a paged grid response of SWIFT payments decoded from JSON with kotlinx.serialization;
 * every field is nullable and defaults to null, so absent keys decode without error.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GridGridResponseOfSwiftSwiftPaymentDto(
    @SerialName("count") val count: Long? = null,
    @SerialName("parameters") val parameters: IYBBusinessCommonResponseModelsGridGridParameters? = null,
    @SerialName("result") val result: List<SwiftDtoSwiftPaymentDto>? = null,
    @SerialName("message") val message: String? = null,
    @SerialName("status_id") val statusId: StatusId? = null,
    @SerialName("status") val status: String? = null,
    @SerialName("error_id") val errorId: Int? = null,
    @SerialName("error_code") val errorCode: String? = null,
    @SerialName("traceId") val traceId: String? = null,
    @SerialName("http_status") val httpStatus: Int? = null,
) {
    /**
     * status_id matches constants by their SerialName, so only the exact strings Error and Success
     * decode; any other value fails decoding unless the Json instance is configured to tolerate
     * it.
     */
    @Serializable
    enum class StatusId(val value: String) {
        @SerialName("Error")
        Error("Error"),
        @SerialName("Success")
        Success("Success"),
    }
}

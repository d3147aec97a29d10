/*
 * Models a response envelope that carries a list of pattern items together with status, error and
 * HTTP details, decoded with kotlinx.serialization.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so keys missing from the JSON still decode.
 */
@Serializable
data class IYBResponseOfListOfPatternsPatternDto(
    val result: List<DtoPatternsPatternDto>? = null,
    val message: String? = null,
    @SerialName("status_id") val statusId: StatusId? = null,
    val status: String? = null,
    @SerialName("error_id") val errorId: Int? = null,
    @SerialName("error_code") val errorCode: String? = null,
    val traceId: String? = null,
    @SerialName("http_status") val httpStatus: Int? = null,
) {
    @Serializable
    enum class StatusId(val value: String) {
        /**
         * SerialName ties each constant to its exact JSON text, either Error or Success.
         */
        @SerialName("Error") Error("Error"), @SerialName("Success") Success("Success"),
    }
}

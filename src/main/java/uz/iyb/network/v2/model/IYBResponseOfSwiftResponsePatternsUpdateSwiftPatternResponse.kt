/*
 * Holds a decoded API response envelope with result text, status and error details; every property
 * defaults to null, so JSON that omits a key still decodes.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IYBResponseOfSwiftResponsePatternsUpdateSwiftPatternResponse(
    val result: String? = null,
    val message: String? = null,
    @SerialName(value = "status_id")
    val statusId: StatusId? = null,
    val status: String? = null,
    @SerialName(value = "error_id")
    val errorId: Int? = null,
    @SerialName(value = "error_code")
    val errorCode: String? = null,
    val traceId: String? = null,
    @SerialName(value = "http_status")
    val httpStatus: Int? = null
) {
    /**
     * Matched against status_id by constant name, which here equals each value string.
     */
    @Serializable
    enum class StatusId(val value: String) {
        Error("Error"),
        Success("Success")
    }
}

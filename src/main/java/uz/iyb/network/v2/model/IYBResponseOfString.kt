/*
 * Decodes a JSON API reply whose payload is a string, plus status and error details; every field
 * defaults to null, so absent keys decode as null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IYBResponseOfString (
    val result: String? = null,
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
     * Decoded from the exact strings "Error" or "Success"; value repeats that text for use in
     * code.
     */
    @Serializable
    enum class StatusId(val value: String) {
        @SerialName("Error")
        Error("Error"),
        @SerialName("Success")
        Success("Success");
    }
}

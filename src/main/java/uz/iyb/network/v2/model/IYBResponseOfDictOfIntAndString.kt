/*
 * Holds a decoded API response envelope whose result is a string-to-string map, alongside status,
 * error and trace fields that each default to null when missing from the input.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IYBResponseOfDictOfIntAndString(
    val result: Map<String, String>? = null,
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
     * Each constant is read and written as the same text that its value property holds.
     */
    @Serializable
    enum class StatusId(val value: String) {
        @SerialName("Error")
        Error("Error"),

        @SerialName("Success")
        Success("Success");
    }
}

/*
 * Wraps a phone-check auth result in a JSON response envelope for kotlinx.serialization, alongside
 * status, message, error details, trace id and HTTP status; every property defaults to null, so
 * any absent key decodes to null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable

data class IYBResponseOfAuthResponseCheckPhoneResponse (

    @SerialName(value = "result") val result: AuthDtoResponseCheckPhoneResponse? = null,
    @SerialName(value = "message") val message: String? = null,
    @SerialName(value = "status_id") val statusId: StatusId? = null,
    @SerialName(value = "status") val status: String? = null,
    @SerialName(value = "error_id") val errorId: Int? = null,
    @SerialName(value = "error_code") val errorCode: String? = null,
    @SerialName(value = "traceId") val traceId: String? = null,
    @SerialName(value = "http_status") val httpStatus: Int? = null

) {

    /**
     * Values: Error,Success
     */
    @Serializable
    enum class StatusId(val value: kotlin.String) {
        /**
         * SerialName sets the JSON text matched for status_id, while value holds the same string
         * for use in code.
         */
        @SerialName(value = "Error") Error("Error"),
        @SerialName(value = "Success") Success("Success")
    }
}

/*
 * Decodes an authentication reply whose fields all default to null, so a JSON body that lacks any
 * key still decodes; snake_case keys map to the camelCase properties.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IYBResponseOfAuthResponseAuthResponse(
    val result: AuthDtoResponseAuthResponse? = null,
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
    * Values: Error,Success
    */
    @Serializable
    enum class StatusId(val value: String) {
        /**
         * Serialization reads and writes the SerialName text for status_id, and any other string
         * there fails to decode.
         */
        @SerialName(value = "Error") Error("Error"),
        @SerialName(value = "Success") Success("Success")
    }
}

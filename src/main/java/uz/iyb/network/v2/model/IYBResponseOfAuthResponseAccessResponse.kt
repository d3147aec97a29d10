/*
 * Wraps one decoded reply around an AuthDtoResponseAccessResponse result; every field is nullable
 * and defaults to null, so JSON lacking a key still decodes.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps snake_case keys such as status_id, while traceId is read exactly as written.
 */
@Serializable
data class IYBResponseOfAuthResponseAccessResponse (

    @SerialName("result")
    val result: AuthDtoResponseAccessResponse? = null,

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
    val httpStatus: Int? = null

) {

    /**
     * Values: Error,Success
     */

    @Serializable
    enum class StatusId(val value: String) {

        /**
         * SerialName sets the JSON text; value repeats it as a plain string.
         */
        @SerialName(value = "Error") Error("Error"),

        @SerialName(value = "Success") Success("Success");

    }

}

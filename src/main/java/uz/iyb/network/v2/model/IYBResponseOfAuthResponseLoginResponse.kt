/*
 * Holds a login result together with status, message, error and trace fields, each nullable and
 * defaulting to null so missing JSON keys decode to null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IYBResponseOfAuthResponseLoginResponse(

    val result: AuthDtoResponseLoginResponse? = null,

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
     * Values: Error,Success
     */
    @Suppress("NON_EXPORTABLE_TYPE")
    @Serializable
    enum class StatusId(val value: String) {
        /**
         * The SerialName, not the value property, sets the JSON text this constant is read from
         * and written as.
         */
        @SerialName("Error")
        Error("Error"),

        @SerialName("Success")
        Success("Success"),
    }
}

/*
 * Wraps a change-password result in a serializable envelope of status and error fields, each
 * nullable and defaulting to null so that absent JSON keys still decode.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IYBResponseOfAuthResponseChangePasswordResponse(
    val result: AuthDtoResponseChangePasswordResponse? = null,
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
    @Serializable
    enum class StatusId(val value: String) {
        /**
         * The serializer matches these constants by name, not by the value property.
         */
        Error("Error"), Success("Success")
    }
}

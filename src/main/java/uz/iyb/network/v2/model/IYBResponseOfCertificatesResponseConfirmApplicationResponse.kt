/*
 * Kotlinx-serialization envelope for a confirm-application certificates response, holding a
 * nullable result payload plus message, status and error fields. SerialName maps the snake_case
 * JSON keys, and every field defaults to null, so absent keys decode without failing.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IYBResponseOfCertificatesResponseConfirmApplicationResponse(
    val result: CertificatesDtoResponseConfirmApplicationResponse? = null,
    val message: String? = null,
    @SerialName("status_id") val statusId: StatusId? = null,
    val status: String? = null,
    @SerialName("error_id") val errorId: Int? = null,
    @SerialName("error_code") val errorCode: String? = null,
    val traceId: String? = null,
    @SerialName("http_status") val httpStatus: Int? = null
) {

    /**
     * status_id accepts only the exact JSON strings Error and Success, and each constant's value
     * repeats its serial name.
     */
    @Serializable
    enum class StatusId(val value: String) {

        @SerialName("Error")
        Error(value = "Error"),

        @SerialName("Success")
        Success(value = "Success")
    }
}

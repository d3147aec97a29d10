/*
 * Envelope for a get-application response that wraps the result with status and error fields; each
 * field defaults to null, so JSON missing any key still decodes.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IYBResponseOfCertificatesResponseGetApplicationResponse(
    val result: CertificatesDtoResponseGetApplicationResponse? = null,
    val message: String? = null,
    @SerialName("status_id") val statusId: StatusId? = null,
    val status: String? = null,
    @SerialName("error_id") val errorId: Int? = null,
    @SerialName("error_code") val errorCode: String? = null,
    val traceId: String? = null,
    @SerialName("http_status") val httpStatus: Int? = null
) {
    /**
     * kotlinx.serialization matches status_id against the constant names, so decoding does not
     * read the value property.
     */
    @Serializable
    enum class StatusId(val value: String) {
        Error("Error"),
        Success("Success")
    }
}

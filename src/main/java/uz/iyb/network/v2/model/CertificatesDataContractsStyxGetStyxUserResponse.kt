/*
 * Decodes a reply that pairs an optional user result with a status and error details, and every
 * field is null when its key is missing.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CertificatesDataContractsStyxGetStyxUserResponse (
    val result: DtoCertificatesStyxUserDto? = null,
    val status: Status? = null,
    @SerialName("error_code") val errorCode: String? = null,
    val message: String? = null
) {
    /**
     * Constants are matched by their own names, and value repeats the same text.
     */
    @Serializable
    enum class Status(val value: String) {
        Error("Error"),
        Success("Success");
    }
}

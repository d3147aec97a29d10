/*
 * Models a certificate password change response for kotlinx.serialization; every field is nullable
 * with a null default, so missing JSON keys still decode.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CertificatesDataContractsObsoleteChangeCertificatePasswordResponse(
    @SerialName("result") val result: Int? = null,
    @SerialName("status") val status: Status? = null,
    @SerialName("error_code") val errorCode: String? = null,
    @SerialName("message") val message: String? = null,
) {
    /**
     * The JSON strings "Error" and "Success" map to these constants, and each value repeats its
     * string.
     */
    @Serializable
    enum class Status(val value: String) {
        @SerialName("Error")
        Error("Error"),
        @SerialName("Success")
        Success("Success"),
    }
}

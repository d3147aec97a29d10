/*
 * Holds a decoded password-change reply; every field defaults to null, so missing JSON keys still
 * decode.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CertificatesDataContractsResponseV2ChangeCertificatePasswordResponse(
    val result: CertificatesDataContractsResponseV2ChangeCertificatePasswordResponseChangeCertificatePasswordResult? = null,
    val status: Status? = null,
    @SerialName("error_code")
    val errorCode: String? = null,
    val message: String? = null
) {
    /**
     * Entries serialize by their names, which here equal their value strings.
     */
    @Serializable
    enum class Status(val value: String) {
        Error("Error"),
        Success("Success")
    }
}

/*
 * Models a reply listing certificates; every field is optional and stays null when the JSON lacks
 * it.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CertificatesDataContractsResponseV2GetCertificatesResponse(
    val result: CertificatesDataContractsResponseV2GetCertificatesResponseCertificatesResult? = null,
    val status: Status? = null,
    @SerialName("error_code")
    val errorCode: String? = null,
    val message: String? = null,
) {
    /**
     * Decoded by constant name, which matches value here: Error or Success.
     */
    @Serializable
    enum class Status(val value: String) {
        Error("Error"),
        Success("Success");
    }
}

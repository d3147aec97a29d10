/*
 * Decodes a reissue reply from JSON into result data, status, error code and message, each null
 * when its field is absent.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CertificatesDataContractsResponseV2ReissueCertResponse(

    val result : CertificatesDataContractsResponseV2ReissueCertResponseReissueCertificateData? = null,
    val status : Status? = null,
    @SerialName("error_code")
    val errorCode : String? = null,
    val message : String? = null
) {
    @Serializable
    enum class Status(val value: String) {
        /**
         * Each constant decodes from its exact SerialName text, case included, and value holds the
         * same text.
         */
        @kotlinx.serialization.SerialName("Error")
        Error("Error"),
        @kotlinx.serialization.SerialName("Success")
        Success("Success");
    }
}

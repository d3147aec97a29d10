/*
 * Holds the optional reissue_certificate_result number read from JSON, which stays null when that
 * key is absent.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CertificatesDataContractsResponseV2ReissueCertResponseReissueCertificateData (
    @SerialName("reissue_certificate_result") val reissueCertificateResult: Long? = null
)

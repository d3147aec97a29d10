/*
 * Holds a certificate password change result: an optional integer read from the JSON key
 * change_certificate_passsord, null when absent.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CertificatesDataContractsResponseV2ChangeCertificatePasswordResponseChangeCertificatePasswordResult(
    @SerialName("change_certificate_passsord")
    val changeCertificatePasssord: Int? = null,
)

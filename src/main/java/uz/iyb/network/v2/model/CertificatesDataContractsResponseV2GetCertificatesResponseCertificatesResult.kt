/*
 * Decodes a certificates list from JSON; if the field is absent it stays null, not empty.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

@Serializable
data class CertificatesDataContractsResponseV2GetCertificatesResponseCertificatesResult(

    val certificates : List<DtoDocumentsCertificate>? = null
)

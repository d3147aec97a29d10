/*
 * Decodes a status and a certificate list; a JSON key that is missing leaves its field null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

@Serializable
data class UtilsContractsStyxResponseCertificatesResponse(
    val status: String? = null,
    val certificate: List<UtilsContractsStyxCertificateStyx>? = null
)

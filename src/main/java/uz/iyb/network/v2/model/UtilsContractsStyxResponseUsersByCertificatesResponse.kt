/*
 * Serializable response carrying an optional status and certificate user, each null when absent.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

@Serializable
data class UtilsContractsStyxResponseUsersByCertificatesResponse(
    val status: String? = null,
    val user: UtilsContractsStyxCertificateUser? = null
)

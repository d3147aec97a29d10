/*
 * Serializable pair of an optional token and an integer id, both null by default.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

@Serializable
data class CertificatesDataContractsStyxTestGenerateDto(
    val token: String? = null,
    val id: Int? = null
)

/*
 * Decoded certificate status reply, where any field missing from the input falls back to its null
 * default.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

@Serializable
data class DtoStyxSDKResponseCheckCertificateStatusResponse(
    val certificate: String? = null,
    val status: String? = null,
    val message: String? = null,
)

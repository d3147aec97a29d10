/*
 * Serializable certificate details whose fields all default to null when missing.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DtoStyxSDKResponseCertificateStyxSdk(
    val issuer: String? = null,
    val serialnumber: String? = null,
    val notbefore: String? = null,
    val notafter: String? = null,
    @SerialName("public_key")
    val publicKey: String? = null
)

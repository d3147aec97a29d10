/*
 * Holds certificate details as nullable strings, each null when absent.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The publicKey property reads and writes the key public_key.
 */
@Serializable
data class DtoStyxSDKResponseCertificateStyxSdk(
    val issuer: String? = null,
    val serialnumber: String? = null,
    val notbefore: String? = null,
    val notafter: String? = null,
    @SerialName("public_key")
    val publicKey: String? = null
)

/*
 * Decoded reply to an OTP SMS request; each field is null when its JSON key is absent.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.Serializable

@Serializable
data class DtoStyxSDKResponseGetOtpSmsResponse(
    val user: String? = null,
    val status: String? = null,
    val message: String? = null
)

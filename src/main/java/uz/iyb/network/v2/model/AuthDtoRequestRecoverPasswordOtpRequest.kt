/*
 * Serializable holder pairing a numeric one-time code with a login; both fields may be null and
 * default to null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AuthDtoRequestRecoverPasswordOtpRequest(
    @SerialName(value = "otp")
    val otp: Int? = null,

    @SerialName(value = "login")
    val login: String? = null,
)

/*
 * Serializable login, phone, password and otp; each may be null but has no default, so every
 * argument must be passed.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

@Serializable
data class AuthDtoRequestOtpRequest(
    val login: String?,
    val phone: String?,
    val password: String?,
    val otp: String?,
)

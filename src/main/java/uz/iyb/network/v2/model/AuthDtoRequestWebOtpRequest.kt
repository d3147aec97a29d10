/*
 * Serializable login, password and otp strings; keys match property names, including lowercase
 * password.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

@Serializable
data class AuthDtoRequestWebOtpRequest(
    val login: String,
    val password: String,
    val otp: String,
 )

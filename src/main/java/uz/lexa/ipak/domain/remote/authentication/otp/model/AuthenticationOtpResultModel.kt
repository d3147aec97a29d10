/*
 * Immutable value pairing a token and its expiration time with id and sid.
 */
package uz.lexa.ipak.domain.remote.authentication.otp.model

data class AuthenticationOtpResultModel(
    val token: String,
    val tokenExpirationTime: Long,
    val id: String,
    val sid: String,
)

/*
 * Carries the token and sid from OTP authentication to the UI.
 */
package uz.lexa.ipak.registration.otp.model

data class AuthenticationOtpUiResultParams(
    val token: String,
    val sid: String
)

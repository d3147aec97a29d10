/*
 * Groups the four Strings that are passed, in this order, to otpConfirm.
 */
package uz.lexa.ipak.domain.remote.authentication.otp.useCase

data class AuthenticationOtpUseCaseParams(
    val phoneNumber: String,
    val login: String,
    val password: String,
    val otp: String,
)

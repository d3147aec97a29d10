/*
 * Converts an OTP authentication domain model into UI result params. Unlike the login mapper, it
 * reads token and sid straight from the model rather than from a nested result.
 */
package uz.lexa.ipak.registration.otp.convertor

import uz.lexa.ipak.domain.remote.authentication.otp.model.AuthenticationOtpModel
import uz.lexa.ipak.registration.otp.model.AuthenticationOtpUiResultParams

fun AuthenticationOtpModel.toResultModel(): AuthenticationOtpUiResultParams =
    AuthenticationOtpUiResultParams(
        token = token,
        sid = sid
    )

/*
 * Maps a possibly null AuthOtpResult to AuthenticationOtpResultModel; a null receiver or null
 * string field becomes an empty string, while the expiration time goes through orZero.
 */
package uz.lexa.ipak.i_registration.otp.response

import uz.lexa.ipak.core.extensions.orZero
import uz.lexa.ipak.domain.remote.authentication.otp.model.AuthenticationOtpResultModel

fun AuthOtpResult?.toDomain(): AuthenticationOtpResultModel {
    return AuthenticationOtpResultModel(
        token = this?.token.orEmpty(),
        tokenExpirationTime = this?.tokenExpirationTime.orZero(),
        id = this?.id.orEmpty(),
        sid = this?.sid.orEmpty()
    )
}

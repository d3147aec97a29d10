/*
 * Converts a possibly null AuthOtpResponse into AuthenticationOtpModel, turning missing strings
 * into empty text and passing the expiry through orZero.
 */
@file:JvmName("AuthOtpResponseKt")

package uz.lexa.ipak.i_registration.otp.response

import uz.lexa.ipak.core.base.applyResponseProps
import uz.lexa.ipak.core.extensions.orZero
import uz.lexa.ipak.domain.remote.authentication.otp.model.AuthenticationOtpModel

fun AuthOtpResponse?.toDomain() = AuthenticationOtpModel(
    token = this?.token.orEmpty(),
    sid = this?.sid.orEmpty(),
    tokenExpirationTime = this?.tokenExpirationTime.orZero(),
    id = this?.id.orEmpty()
).let {
    // The response itself, possibly null, supplies the base properties.
    it.applyResponseProps(this)
}

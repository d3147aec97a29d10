/*
 * Maps a PIN response to the screen result by copying sid and token from its result field.
 */
package uz.lexa.ipak.fPinCode.convertor

import uz.lexa.ipak.domain.remote.pinCode.model.PinCodeModel
import uz.lexa.ipak.fPinCode.model.PinCodeResultParams

fun PinCodeModel.toResultModel(): PinCodeResultParams {
    return PinCodeResultParams(
        sid = this.result.sid,
        token = this.result.token
    )
}

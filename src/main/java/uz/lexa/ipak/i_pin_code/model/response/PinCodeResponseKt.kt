/*
 * Maps a pin-code network response to PinCodeModel, handing the response itself to
 * applyResponseProps together with the mapped result.
 */
package uz.lexa.ipak.i_pin_code.model.response

import uz.lexa.ipak.core.base.applyResponseProps
import uz.lexa.ipak.domain.remote.pinCode.model.PinCodeModel

internal fun PinCodeResponse.toDomain(): PinCodeModel {
    return applyResponseProps(
        result = PinCodeModel(result = this.result.toDomain()),
        response = this
    )
}

/*
 * Maps a possibly null PinCodeResult to the domain model, turning each missing field into an empty
 * string.
 */
package uz.lexa.ipak.i_pin_code.model.response

import uz.lexa.ipak.domain.remote.pinCode.model.PinCodeResultModel

fun PinCodeResult?.toDomain(): PinCodeResultModel {
    return PinCodeResultModel(
        sid = this?.sid.orEmpty(),
        token = this?.token.orEmpty()
    )
}

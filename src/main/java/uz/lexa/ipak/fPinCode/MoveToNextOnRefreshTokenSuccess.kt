/*
 * Passes a non-null refresh-token result unchanged to moveToNext; collectRefreshTokenSuccess calls
 * this for each event.
 */
package uz.lexa.ipak.fPinCode

import uz.lexa.ipak.fPinCode.model.PinCodeResultParams

internal suspend inline fun moveToNextOnRefreshTokenSuccess(
    params: PinCodeResultParams,
    moveToNext: (PinCodeResultParams) -> Unit
) {
    moveToNext(params)
}

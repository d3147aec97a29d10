/*
 * Passes a PIN-success result, which may be null, unchanged to moveToNext.
 */
package uz.lexa.ipak.fPinCode

import uz.lexa.ipak.fPinCode.model.PinCodeResultParams

internal suspend inline fun moveToNextOnPinSuccess(
    params: PinCodeResultParams?,
    moveToNext: (PinCodeResultParams?) -> Unit
) {
    moveToNext(params)
}

/*
 * Collects PIN-success events and passes each result, which may be null, to the caller's
 * moveToNext callback.
 */
package uz.lexa.ipak.fPinCode

import kotlinx.coroutines.flow.collectLatest
import uz.lexa.ipak.fPinCode.model.PinCodeResultParams

internal suspend inline fun collectPinSuccess(
    viewModel: PinCodeViewModel,
    crossinline moveToNext: (PinCodeResultParams?) -> Unit
) {
    viewModel.onPinSuccess.collectLatest {
        moveToNextOnPinSuccess(it, moveToNext)
    }
}

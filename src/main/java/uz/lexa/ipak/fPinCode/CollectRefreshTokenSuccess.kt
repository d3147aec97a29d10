/*
 * Collects refresh-token-success events and passes each non-null result to moveToNext.
 */
package uz.lexa.ipak.fPinCode

import kotlinx.coroutines.flow.collectLatest
import uz.lexa.ipak.fPinCode.model.PinCodeResultParams

internal suspend inline fun collectRefreshTokenSuccess(
    viewModel: PinCodeViewModel,
    crossinline moveToNext: (PinCodeResultParams) -> Unit
) {
    viewModel.onRefreshTokenSuccess.collectLatest {
        moveToNextOnRefreshTokenSuccess(it, moveToNext)
    }
}

/*
 * Inline guard: onSuccess runs only after the status check passes and, not being crossinline, may
 * return from the calling function.
 */
package uz.lexa.ipak.domain.remote.authentication.switchLogin.useCase

import uz.lexa.ipak.domain.base.BaseDataModel

/**
 * Hands a successful model to onSuccess; any other state is thrown, with the error code as the
 * cause's message.
 */
internal inline fun <T : BaseDataModel> T.checkState(onSuccess: (T) -> Unit) {
    if (status != BaseDataModel.State.Success) throw Throwable(message, Throwable(errorCode))
    onSuccess(this)
}

package uz.lexa.ipak.core.legacyBridge

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import uz.lexa.ipak.network.ApiException
import uz.lexa.ipak.network.ErrorCodes

/**
 * Suspend funksiyani Java'dan callback orqali chaqirish uchun ko'prik.
 */
abstract class LegacyBridge<P, T> {

    /**
     * @param scope      coroutine ishga tushiriladigan CoroutineScope.
     * @param params     suspend funksiyaga uzatiladigan parametrlar.
     * @param callback   natija yoki xato haqida xabar beradi; xatoda
     *                   [ApiException]dan `code.value` int sifatida olinadi.
     */
    fun launchFromJava(
        scope: CoroutineScope,
        params: P,
        callback: Callback<T>,
    ) {
        scope.launch {
            try {
                val result = execute(params)
                // An exception thrown by onSuccess is also caught below and reported through
                // onError.
                callback.onSuccess(result)
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine stops quietly; the callback gets
                // neither a result nor an error.
                throw e
            } catch (e: Throwable) {
                // Other errors map to ErrorCodes.Unknown, keeping their own message or the default
                // unknown one.
                val apiException = e as? ApiException ?: ApiException(
                    ErrorCodes.Unknown,
                    e.message ?: ApiException.unknownException.message,
                )
                callback.onError(apiException.code.value, apiException.message)
            }
        }
    }

    abstract suspend fun execute(params: P): T

    interface Callback<T> {
        fun onSuccess(result: T)
        fun onError(code: Int, message: String)
    }
}

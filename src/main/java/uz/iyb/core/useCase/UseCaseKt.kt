@file:JvmName("UseCaseKt")

package uz.iyb.core.useCase

import java.util.concurrent.CancellationException

// Like runCatching, but lets coroutine cancellation propagate.
suspend inline fun <T> suspendRunCatching(block: () -> T): Result<T> = try {
    Result.success(block())
} catch (e: CancellationException) {
    throw e
} catch (e: Throwable) {
    Result.failure(e)
}

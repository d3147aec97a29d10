/*
 * Wraps execute(params) in Result; thrown errors become failures, while cancellation is rethrown.
 */
package uz.iyb.core.useCase

abstract class BaseUseCase<P, R> : UseCase<P, R> {

    protected abstract suspend fun execute(params: P): R

    override suspend operator fun invoke(params: P): Result<R> = suspendRunCatching {
        execute(params)
    }
}

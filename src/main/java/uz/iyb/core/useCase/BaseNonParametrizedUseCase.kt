/*
 * Adapts a no-argument execute() to UseCase: invoke() passes Unit, and errors become failed
 * Results.
 */
package uz.iyb.core.useCase

abstract class BaseNonParametrizedUseCase<R> : NonParametrizedUseCase<R> {

    suspend operator fun invoke(): Result<R> = invoke(Unit)

    protected abstract suspend fun execute(): R

    override suspend operator fun invoke(params: Unit): Result<R> = suspendRunCatching {
        execute()
    }
}

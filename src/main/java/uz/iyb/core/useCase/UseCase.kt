/*
 * Base contract: suspending invoke reports success or failure through Result.
 */
package uz.iyb.core.useCase

interface UseCase<P, T> {
    suspend operator fun invoke(params: P): Result<T>
}

/*
 * Streaming use-case contract: invoke returns a Flow instead of a Result.
 */
package uz.iyb.core.useCase

import kotlinx.coroutines.flow.Flow

interface ObservableUseCase<P, R> {
    operator fun invoke(params: P): Flow<R>
}

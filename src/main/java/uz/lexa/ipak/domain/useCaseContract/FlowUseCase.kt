/*
 * Runs the flow that execute returns on the IO dispatcher and turns any exception it throws into
 * an emitted Result.failure, so collectors receive failures as values.
 */
package uz.lexa.ipak.domain.useCaseContract

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

interface FlowUseCase<Input, Output> {
	operator fun invoke(param: Input): Flow<Result<Output>> {
		return execute(param)
			.catch {
				emit(Result.failure(it))
			}.flowOn(Dispatchers.IO)
	}

	fun execute(param: Input): Flow<Result<Output>>
}

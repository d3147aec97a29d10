/*
 * Runs the flow that execute returns on the IO dispatcher; exceptions are not caught and reach the
 * collector unchanged.
 */
package uz.lexa.ipak.domain.useCaseContract

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

interface LocalFlowUseCase<Input, Output> {
	operator fun invoke(param: Input): Flow<Output> {
		return execute(param)
			.flowOn(Dispatchers.IO)
	}

	fun execute(param: Input): Flow<Output>
}

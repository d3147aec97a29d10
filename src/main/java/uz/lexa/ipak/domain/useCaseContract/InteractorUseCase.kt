/*
 * Keeps one cached Result in a state flow that the subclass supplies, and fills it with execute
 * only while the subclass reports the state as empty. Every caller gets back the same state, so
 * later loads or updateState calls reach all collectors.
 */
package uz.lexa.ipak.domain.useCaseContract

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

abstract class InteractorUseCase<Input, Output> {
	protected abstract val state: MutableStateFlow<Result<Output>>
	protected abstract val isStateEmpty: Boolean

	protected abstract suspend fun execute(param: Input): Output

	// Loads only when the cached state is empty, then returns the shared state.
	suspend operator fun invoke(param: Input): StateFlow<Result<Output>> {
		// Once the state is filled, param is ignored and execute is not called again.
		if (!isStateEmpty) return state

		try {
			updateState(execute(param))
		} catch (e: Exception) {
			updateState(e)
		}

		return state
	}

	protected fun updateState(newList: Output) {
		state.value = Result.success(newList)
	}

	protected fun updateState(throwable: Throwable) {
		state.value = Result.failure(throwable)
	}
}

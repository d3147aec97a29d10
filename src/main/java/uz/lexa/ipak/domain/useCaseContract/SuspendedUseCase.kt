/*
 * Runs the suspending execute on the IO dispatcher and returns its result; any exception is passed
 * on to the caller.
 */
package uz.lexa.ipak.domain.useCaseContract

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

interface SuspendedUseCase<Input, Output> {
	suspend operator fun invoke(param: Input): Output = withContext(Dispatchers.IO) {
		return@withContext execute(param)
	}

	suspend fun execute(param: Input): Output
}

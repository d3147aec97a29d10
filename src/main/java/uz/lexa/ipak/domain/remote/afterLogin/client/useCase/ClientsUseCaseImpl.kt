/*
 * Fetches client data once from the remote data source and emits it as a single successful Result,
 * or fails the flow.
 */
package uz.lexa.ipak.domain.remote.afterLogin.client.useCase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import uz.lexa.ipak.domain.base.BaseDataModel
import uz.lexa.ipak.domain.remote.afterLogin.AfterLoginRemoteDataSource
import uz.lexa.ipak.domain.remote.afterLogin.client.model.ClientModel

class ClientsUseCaseImpl @Inject constructor(
    private val afterLoginRemoteDataSource: AfterLoginRemoteDataSource
) : ClientsUseCase {
    override fun execute(param: Unit): Flow<Result<ClientModel>> = flow {
        val result = afterLoginRemoteDataSource.getClients()
        with(result) {
            // Only Success emits; any other status throws with message and errorCode as cause, so
            // collectors get an exception rather than Result.failure.
            if (status == BaseDataModel.State.Success) emit(Result.success(result))
            else throw Throwable(message, Throwable(errorCode))
        }
    }
}

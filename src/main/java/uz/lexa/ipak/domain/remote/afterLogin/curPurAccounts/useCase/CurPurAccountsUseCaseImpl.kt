/*
 * Requests the client's accounts from the remote data source inside a cold flow, so each
 * collection makes a new request. A successful response is emitted once as Result.success, and any
 * other status is thrown instead.
 */
package uz.lexa.ipak.domain.remote.afterLogin.curPurAccounts.useCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import uz.lexa.ipak.domain.base.BaseDataModel
import uz.lexa.ipak.domain.remote.afterLogin.AfterLoginRemoteDataSource
import uz.lexa.ipak.domain.remote.afterLogin.curPurAccounts.model.CurPurAccountsModel

class CurPurAccountsUseCaseImpl @Inject constructor(
    private val afterLoginRemoteDataSource: AfterLoginRemoteDataSource
) : CurPurAccountsUseCase {

    override fun execute(param: CurPurAccountsUseCaseParams): Flow<Result<CurPurAccountsModel>> {
        return flow {
            val model = afterLoginRemoteDataSource.getCurPurAccounts(clientId = param.clientId)
            // Only the Success state is emitted; every other state ends the flow with an exception
            // rather than a Result.failure.
            if (model.status == BaseDataModel.State.Success) {
                emit(Result.success(model as CurPurAccountsModel))
            } else {
                // The response message becomes the exception's message, and the error code travels
                // as the message of its cause.
                throw Throwable(message = model.message, cause = Throwable(model.errorCode))
            }
        }
    }
}

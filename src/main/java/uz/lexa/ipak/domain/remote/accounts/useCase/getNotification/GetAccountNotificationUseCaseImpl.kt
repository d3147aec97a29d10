/*
 * Reads notification settings through the remote data source inside a cold flow, so each
 * collection repeats the call and emits success only for a Success status.
 */
package uz.lexa.ipak.domain.remote.accounts.useCase.getNotification

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import uz.lexa.ipak.domain.base.BaseDataModel
import uz.lexa.ipak.domain.remote.accounts.AccountsRemoteDataSource
import uz.lexa.ipak.domain.remote.accounts.models.getNotification.GetAccountNotificationModel

class GetAccountNotificationUseCaseImpl @Inject constructor(
    private val dataSource: AccountsRemoteDataSource
) : GetAccountNotificationUseCase {
    override fun execute(param: GetAccountNotificationUseCaseParams): Flow<Result<GetAccountNotificationModel>> {
        return flow {
            val result = dataSource.getAccountNotification(param.clientId, param.account)
            if (result.status == BaseDataModel.State.Success) {
                emit(Result.success(result))
            } else {
                // Any other status is thrown, not emitted: the message becomes the Throwable's
                // message and the error code is wrapped as its cause.
                throw Throwable(result.message, Throwable(result.errorCode))
            }
        }
    }
}

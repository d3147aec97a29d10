/*
 * Wraps a single remote update of an account's incoming and outgoing notification settings in a
 * cold Flow, so the data source is called only when a collector starts collecting. It then emits
 * one success result or throws.
 */
package uz.lexa.ipak.domain.remote.accounts.useCase.setNotification

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import uz.lexa.ipak.domain.base.BaseDataModel
import uz.lexa.ipak.domain.remote.accounts.AccountsRemoteDataSource
import uz.lexa.ipak.domain.remote.accounts.models.setNotification.SetAccountNotificationModel

internal class SetAccountNotificationUseCaseImpl @Inject constructor(private val dataSource: AccountsRemoteDataSource) :
    SetAccountNotificationUseCase {
    override fun execute(param: SetAccountNotificationUseCaseParams): Flow<Result<SetAccountNotificationModel>> =
        flow {
            val result: BaseDataModel = dataSource.setAccountNotification(
                clientId = param.clientId,
                account = param.account,
                notificationIn = param.notificationIn,
                notificationOut = param.notificationOut
            )

            // Throws on any non-Success status instead of emitting a failure Result, so collectors
            // must catch it; errorCode is wrapped as the cause.
            if (result.status == BaseDataModel.State.Success)
                // The cast relies on the data source returning a SetAccountNotificationModel when
                // the status is Success.
                emit(Result.success(result as SetAccountNotificationModel))
            else throw Throwable(result.message, Throwable(result.errorCode))
        }
}

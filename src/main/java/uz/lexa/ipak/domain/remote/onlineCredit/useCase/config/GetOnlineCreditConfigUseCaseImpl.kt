/*
 * Fetches the online credit configuration from the remote data source in a cold flow, and emits it
 * as a success result only when its status is Success.
 */
package uz.lexa.ipak.domain.remote.onlineCredit.useCase.config

import javax.inject.Inject
import kotlin.Result
import kotlinx.coroutines.flow.flow
import uz.lexa.ipak.domain.base.BaseDataModel
import uz.lexa.ipak.domain.remote.onlineCredit.OnlineCreditRemoteDataSource

class GetOnlineCreditConfigUseCaseImpl @Inject constructor(
    private val dataSource: OnlineCreditRemoteDataSource
): GetOnlineCreditConfigUseCase{
    override  fun execute(param: GetOnlineCreditConfigUseCaseParams) = flow {
        // Any other status ends the flow by throwing, with the model's message and the error code
        // as the cause's message, so no failure result is emitted.
        dataSource.getConfig(param.clientId, param.sid).also { model ->
            if (model.status == BaseDataModel.State.Success)
               emit(Result.success(model))
            else throw Throwable(model.message, Throwable(model.errorCode))
        }
    }
}

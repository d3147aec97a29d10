/*
 * Fetches an online credit application's status inside a cold flow, so the data source is called
 * only when a collector starts. The flow emits one success Result or throws if the response state
 * is not Success.
 */
package uz.lexa.ipak.domain.remote.onlineCredit.useCase.status

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import uz.lexa.ipak.domain.base.BaseDataModel
import uz.lexa.ipak.domain.remote.onlineCredit.OnlineCreditRemoteDataSource
import uz.lexa.ipak.domain.remote.onlineCredit.model.status.OnlineCreditApplicationStatusModel

data class GetOnlineCreditStatusUseCaseImpl @Inject constructor(
    private val dataSource: OnlineCreditRemoteDataSource
) : GetOnlineCreditStatusUseCase {

    override fun execute(param: GetOnlineCreditStatusUseCaseParams): Flow<Result<OnlineCreditApplicationStatusModel>> =
        flow {
            val response = dataSource.getApplicationStatus(
                clientId = param.clientId,
                applicationId = param.applicationId,
                sid = param.sid
            )
            if (response.status != BaseDataModel.State.Success) {
                // Failure is thrown as an exception, not emitted as a failure Result. The error
                // code becomes the cause's message, so collectors can read it from the cause.
                throw Throwable(message = response.message, cause = Throwable(response.errorCode))
            }
            emit(Result.success(response as OnlineCreditApplicationStatusModel))
        }
}

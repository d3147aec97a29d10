/*
 * Issues an online credit through the remote data source in a cold flow, and emits one success
 * result when the returned status is Success.
 */
package uz.lexa.ipak.domain.remote.onlineCredit.useCase.issue

import javax.inject.Inject
import kotlin.Result
import kotlinx.coroutines.flow.flow
import uz.lexa.ipak.domain.base.BaseDataModel
import uz.lexa.ipak.domain.remote.onlineCredit.OnlineCreditRemoteDataSource

class IssueOnlineCreditUseCaseImpl @Inject constructor(
    private val dataSource: OnlineCreditRemoteDataSource
): IssueOnlineCreditUseCase{
    override  fun execute(param: IssueOnlineCreditUseCaseParams) = flow {
        // The call runs again on each collection. Any other status throws, carrying the message
        // and the error code as the cause's message.
        dataSource.issueCredit(param.clientId, param.amount, param.productId, param.trancheDate, param.sid, param.signMethod, param.signCertNum, param.passCode).also { model ->
            if (model.status == BaseDataModel.State.Success)
               emit(Result.success(model))
            else throw Throwable(model.message, Throwable(model.errorCode))
        }
    }
}

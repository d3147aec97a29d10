/*
 * Cancels an application through the remote data source and turns the reply's state into a flow
 * that either emits one success Result or throws.
 */
package uz.lexa.ipak.domain.remote.onlineCredit.useCase.cancel

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import uz.lexa.ipak.domain.base.BaseDataModel
import uz.lexa.ipak.domain.remote.onlineCredit.OnlineCreditRemoteDataSource
import uz.lexa.ipak.domain.remote.onlineCredit.model.issue.OnlineCreditIssueModel

class CancelOnlineCreditApplicationUseCaseImpl @Inject constructor(
    private val dataSource: OnlineCreditRemoteDataSource
) : CancelOnlineCreditApplicationUseCase {
    override fun execute(param: CancelOnlineCreditApplicationUseCaseParams): Flow<Result<OnlineCreditIssueModel>> = flow {
        // The flow builder is cold, so this call runs again on every collection.
        dataSource.cancelApplication(
            param.clientId,
            param.sid,
            param.applicationId,
        ).apply {
            // Any non-Success state throws with the error code as the cause, so collectors see an
            // exception instead of a Result.failure.
            when (status) {
                BaseDataModel.State.Success -> emit(Result.success(this as OnlineCreditIssueModel))
                else -> throw Throwable(message, Throwable(errorCode))
            }
        }
    }
}

/*
 * Fetches forms info for a branch, client and sid, and emits one Result each time the flow is
 * collected. The Result is a failure when the response status is not Success, and otherwise holds
 * the response itself.
 */
package uz.lexa.ipak.domain.remote.credits.useCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import uz.lexa.ipak.domain.base.BaseDataModel
import uz.lexa.ipak.domain.remote.credits.CreditsRemoteDataSource
import uz.lexa.ipak.domain.remote.credits.model.formsInfo.FormsInfoModel

class FormsInfoUseCaseImpl @Inject constructor(private val creditsRemoteDataSource: CreditsRemoteDataSource) :
    FormsInfoUseCase {

    override fun execute(param: FormsInfoUseCaseParams): Flow<Result<FormsInfoModel>> = flow {
        val response = creditsRemoteDataSource.getFormsInfo(param.branch, param.client, param.sid)
        if (response.status != BaseDataModel.State.Success) {
            // The response message becomes the error's message, and errorCode is wrapped in a
            // nested Throwable set as its cause.
            emit(Result.failure(Throwable(response.message, Throwable(response.errorCode))))
        } else {
            emit(Result.success(response))
        }
    }

}

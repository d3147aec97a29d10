/*
 * Fetches one credit's details from the remote data source and turns the response into a single
 * Result. The Result is emitted by a cold flow, so the request runs again each time the flow is
 * collected.
 */
package uz.lexa.ipak.domain.remote.credits.useCase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import uz.lexa.ipak.domain.base.BaseDataModel
import uz.lexa.ipak.domain.remote.credits.CreditsRemoteDataSource
import uz.lexa.ipak.domain.remote.credits.model.creditsInfo.CreditInfoModel

class CreditInfoUseCaseImpl @Inject constructor(
    private val creditInfoDataSource: CreditsRemoteDataSource
) : CreditInfoUseCase {
    override fun execute(param: CreditInfoUseCaseParams): Flow<Result<CreditInfoModel>> = flow {
        val result = creditInfoDataSource.getCreditInfo(
            param.creditId,
            param.branch,
            param.client,
            param.sid
        )

        // Any status other than Success becomes a failure whose message is the response message,
        // with errorCode wrapped as the cause so callers can read both.
        if (result.status != BaseDataModel.State.Success) {
            emit(Result.failure(Throwable(result.message, Throwable(result.errorCode))))
        } else emit(Result.success(result))
    }
}

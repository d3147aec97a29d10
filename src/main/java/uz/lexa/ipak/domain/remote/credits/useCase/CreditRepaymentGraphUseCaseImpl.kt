/*
 * Fetches a credit's repayment schedule for a time range and emits it once as a Result from a cold
 * flow, so each collection repeats the request.
 */
package uz.lexa.ipak.domain.remote.credits.useCase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import uz.lexa.ipak.domain.base.BaseDataModel
import uz.lexa.ipak.domain.remote.credits.CreditsRemoteDataSource
import uz.lexa.ipak.domain.remote.credits.model.paymentGraph.CreditRepaymentGraphModel

class CreditRepaymentGraphUseCaseImpl @Inject constructor(
    private val creditsRemoteDataSource: CreditsRemoteDataSource
) : CreditRepaymentGraphUseCase {
    override fun execute(param: CreditRepaymentGraphUseCaseParams): Flow<Result<CreditRepaymentGraphModel>> =
        flow {
            // Here branch comes before creditId, unlike the credit-info call; sid, fromTime and
            // toTime are all Strings, so swapping them would still compile.
            val result = creditsRemoteDataSource.getRepaymentGraph(
                param.branch,
                param.creditId,
                param.sid,
                param.fromTime,
                param.toTime
            )

            // A status other than Success becomes a failure carrying the message, with errorCode
            // as its cause.
            if (result.status != BaseDataModel.State.Success) {
                emit(Result.failure(Throwable(result.message, Throwable(result.errorCode))))
            } else emit(Result.success(result))
        }
}

/*
 * Requests a credit's repayment schedule between fromTime and toTime when the flow is collected,
 * and emits it as one Result. Unlike the credit info use case, a successful response model is
 * passed on unchanged, with no UI conversion.
 */
package uz.lexa.ipak.data.credits.domain.useCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import uz.lexa.ipak.data.credits.domain.CreditsRemoteDataSource
import uz.lexa.ipak.data.credits.domain.model.paymentGraph.CreditRepaymentGraphModel

class CreditRepaymentGraphUseCaseImpl @Inject constructor(
    private val creditsRemoteDataSource: CreditsRemoteDataSource
) : CreditRepaymentGraphUseCase {
    override fun execute(param: CreditRepaymentGraphUseCaseParams): Flow<Result<CreditRepaymentGraphModel>> = flow {
        val task = creditsRemoteDataSource.getRepaymentGraph(
            branch = param.branch,
            creditId = param.creditId,
            sid = param.sid,
            fromTime = param.fromTime,
            toTime = param.toTime
        )

        // Any status other than the exact "Success" becomes a failure. The message and error code
        // are wrapped in a Throwable and its cause.
        if (task.status != "Success")
            emit(
                Result.failure(
                    Throwable(
                        message = task.message,
                        cause = Throwable(
                            message = task.errorCode
                        )
                    )
                )
            )
        else emit(Result.success(task))
    }
}

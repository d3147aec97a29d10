/*
 * Calls OnlineCreditRemoteDataSource for the maximum application amount inside a cold flow,
 * passing the three parameter fields through unchanged. A Success status emits a single
 * Result.success. Any other status ends the flow with a thrown Throwable, not an emitted failure.
 */
package uz.lexa.ipak.domain.remote.onlineCredit.useCase.maxAmount

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import uz.lexa.ipak.domain.base.BaseDataModel
import uz.lexa.ipak.domain.remote.onlineCredit.OnlineCreditRemoteDataSource
import uz.lexa.ipak.domain.remote.onlineCredit.model.maxAmount.OnlineCreditApplicationMaxAmountModel

internal class GetOnlineCreditApplicationMaxAmountUseCaseImpl @Inject constructor(
    private val dataSource: OnlineCreditRemoteDataSource
) : GetOnlineCreditApplicationMaxAmountUseCase {
    override fun execute(param: GetOnlineCreditApplicationMaxAmountUseCaseParams): Flow<Result<OnlineCreditApplicationMaxAmountModel>> {
        return flow {
            // The remote call runs again each time the flow is collected, not when execute is
            // called.
            dataSource.getApplicationMaxAmount(
                clientId = param.clientId,
                productId = param.productId,
                sid = param.sid,
            ).also {
                if (it.status == BaseDataModel.State.Success) {
                    emit(Result.success(it as OnlineCreditApplicationMaxAmountModel))
                } else {
                    // The error code becomes the message of the cause, so collectors can read it
                    // from cause.message.
                    throw Throwable(it.message, Throwable(it.errorCode))
                }
            }
        }
    }
}

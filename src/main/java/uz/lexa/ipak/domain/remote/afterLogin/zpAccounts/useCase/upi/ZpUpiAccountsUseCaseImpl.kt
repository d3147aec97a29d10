/*
 * Runs the remote UPI accounts request inside a cold flow, so each collection makes a fresh call.
 * A Success status emits one Result.success.
 */
package uz.lexa.ipak.domain.remote.afterLogin.zpAccounts.useCase.upi

import javax.inject.Inject

import kotlin.Result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import uz.lexa.ipak.domain.base.BaseDataModel
import uz.lexa.ipak.domain.remote.afterLogin.AfterLoginRemoteDataSource
import uz.lexa.ipak.domain.remote.afterLogin.zpAccounts.model.upi.ZpUpiAccountsModel

class ZpUpiAccountsUseCaseImpl @Inject constructor(
    private val afterLoginRemoteDataSource: AfterLoginRemoteDataSource
) : ZpUpiAccountsUseCase {
    override fun execute(param: ZpUpiAccountsUseCaseParams): Flow<Result<ZpUpiAccountsModel>> =
        flow {
            val result = afterLoginRemoteDataSource.getZpUpiAccounts(param.clientId)
            // Any non-Success status throws inside the flow rather than emitting a failed Result,
            // so collectors must catch it; errorCode becomes a nested cause.
            if (result.status != BaseDataModel.State.Success) throw Throwable(result.message, Throwable(result.errorCode))
            else {
                val it = result as ZpUpiAccountsModel
                emit(Result.success(it))
            }
        }
}

/*
 * Fetches a client's PC accounts from the remote data source in a cold flow that runs only when
 * collected.
 */
package uz.lexa.ipak.domain.remote.afterLogin.pcAccounts.useCase

import javax.inject.Inject

import kotlin.Result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import uz.lexa.ipak.domain.base.BaseDataModel
import uz.lexa.ipak.domain.remote.afterLogin.AfterLoginRemoteDataSource
import uz.lexa.ipak.domain.remote.afterLogin.pcAccounts.model.PcAccountsModel

class PcAccountsUseCaseIImpl @Inject constructor(
    private val afterLoginRemoteDataSource: AfterLoginRemoteDataSource
) : PcAccountsUseCase {
    override fun execute(param: PcAccountsUseCaseParams): Flow<Result<PcAccountsModel>> = flow {
        val pcAccountsModelResult = afterLoginRemoteDataSource.getPcAccounts(param.clientId)

        // Only a Success status emits; any other state throws, so collectors see an exception,
        // never Result.failure.
        if (pcAccountsModelResult.status == BaseDataModel.State.Success) {
            emit(Result.success(pcAccountsModelResult))
        } else {
            // The error code travels as the cause, apart from the top-level message.
            throw Throwable(pcAccountsModelResult.message, Throwable(pcAccountsModelResult.errorCode))
        }
    }
}

/*
 * Loads a client's accounts remotely inside a cold flow, emitting one success result or throwing.
 */
package uz.lexa.ipak.domain.remote.afterLogin.account.useCase

import javax.inject.Inject

import kotlin.Result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import uz.lexa.ipak.domain.base.BaseDataModel
import uz.lexa.ipak.domain.remote.afterLogin.AfterLoginRemoteDataSource
import uz.lexa.ipak.domain.remote.afterLogin.account.model.AccountsModel

class AccountsUseCaseImpl @Inject constructor(
    private val afterLoginRemoteDataSource: AfterLoginRemoteDataSource
): AccountsUseCase {

    /**
     * The remote call runs again on each collection of the flow.
     */
    override fun execute(param: AccountsUseCaseParams): Flow<Result<AccountsModel>> = flow {
        val model = afterLoginRemoteDataSource.getAccounts(param.clientId)
        // Other states throw rather than emit Result.failure, with the error code as the cause's
        // message.
        if (model.status == BaseDataModel.State.Success) emit(Result.success(model as AccountsModel))
        else throw Throwable(model.message, Throwable(model.errorCode))
    }

}

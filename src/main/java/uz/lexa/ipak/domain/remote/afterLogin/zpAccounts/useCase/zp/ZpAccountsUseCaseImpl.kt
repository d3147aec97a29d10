/*
 * Wraps the remote salary-accounts request in a cold flow: nothing is requested until a collector
 * starts it. On success the flow emits one Result.success with the model.
 */
package uz.lexa.ipak.domain.remote.afterLogin.zpAccounts.useCase.zp

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import uz.lexa.ipak.domain.base.BaseDataModel
import uz.lexa.ipak.domain.remote.afterLogin.AfterLoginRemoteDataSource
import uz.lexa.ipak.domain.remote.afterLogin.zpAccounts.model.zp.ZpAccountsModel

class ZpAccountsUseCaseImpl @Inject constructor(
    private val afterLoginRemoteDataSource: AfterLoginRemoteDataSource
) : ZpAccountsUseCase {

    override fun execute(param: ZpAccountsUseCaseParams): Flow<Result<ZpAccountsModel>> {
        return flow {
            // Runs once on each collection, so collecting again repeats the remote request.
            val model = afterLoginRemoteDataSource.getZpAccounts(clientId = param.clientId)
            when (model.status) {
                BaseDataModel.State.Success -> emit(Result.success(model as ZpAccountsModel))

                else -> throw Throwable(model.message, Throwable(model.errorCode))
            }

        }
    }

}

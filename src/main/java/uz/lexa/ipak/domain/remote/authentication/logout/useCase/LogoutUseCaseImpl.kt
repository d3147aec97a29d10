/*
 * Calls the auth data source's logout in a cold flow when it is collected. A success status emits
 * one Result.success with the model.
 */
package uz.lexa.ipak.domain.remote.authentication.logout.useCase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import uz.lexa.ipak.domain.base.BaseDataModel
import uz.lexa.ipak.domain.remote.authentication.AuthRemoteDataSource
import uz.lexa.ipak.domain.remote.authentication.logout.model.LogoutModel

class LogoutUseCaseImpl
@Inject
constructor(
    private val authRemoteDataSource: AuthRemoteDataSource
) : LogoutUseCase {

    override fun execute(param: Unit): Flow<Result<LogoutModel>> {
        return flow {
            val model = authRemoteDataSource.logOut()
            when (model.status) {
                BaseDataModel.State.Success -> emit(Result.success(model as LogoutModel))

                else -> throw Throwable(model.message, Throwable(model.errorCode))
            }

        }
    }
}

/*
 * Runs login as a cold flow: on collection it calls the data source once and emits the reply only
 * when its status is Success.
 */
package uz.lexa.ipak.domain.remote.authentication.login.useCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import uz.lexa.ipak.domain.base.BaseDataModel
import uz.lexa.ipak.domain.remote.authentication.AuthRemoteDataSource
import uz.lexa.ipak.domain.remote.authentication.login.model.LoginModel

class LoginUseCaseImpl @Inject constructor(
    private val dataSource: AuthRemoteDataSource
) : LoginUseCase {

    override fun execute(param: LoginUseCaseParams):
            Flow<Result<LoginModel>> =
        flow {

            dataSource.login(
                phone = param.phone,
                login = param.login,
                password = param.password
            ).let {
                if(it.status == BaseDataModel.State.Success){
                    emit(Result.success(it))
                } else {
                    // Any other status is thrown with the reply's message and with its errorCode
                    // as the cause's message, which ends the flow without a failed Result.
                    throw Throwable(message = it.message, cause = Throwable(it.errorCode))
                }
            }

        }

}

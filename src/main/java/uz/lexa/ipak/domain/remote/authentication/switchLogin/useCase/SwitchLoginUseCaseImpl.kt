/*
 * Wraps the remote switchLogin call in a cold flow, so the request runs only when a collector
 * subscribes.
 */
package uz.lexa.ipak.domain.remote.authentication.switchLogin.useCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import uz.lexa.ipak.domain.base.BaseDataModel
import uz.lexa.ipak.domain.remote.authentication.AuthRemoteDataSource
import uz.lexa.ipak.domain.remote.authentication.switchLogin.model.SwitchLoginModel

class SwitchLoginUseCaseImpl @Inject constructor(
    val dataSource: AuthRemoteDataSource
) : SwitchLoginUseCase {
    override fun execute(param: SwitchLoginUseCaseParams): Flow<Result<SwitchLoginModel>> = flow {
        // Whatever checkState passes to the callback is cast to SwitchLoginModel and emitted as
        // Result.success; any other type throws ClassCastException inside the flow.
        dataSource.switchLogin(param.phone, param.login, param.password).checkState { model ->
            emit(Result.success(model as SwitchLoginModel))
        }
    }
}

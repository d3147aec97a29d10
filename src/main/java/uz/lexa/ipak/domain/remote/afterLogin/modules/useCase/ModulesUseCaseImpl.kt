/*
 * Fetches a client's modules from the after-login remote source inside a cold flow, so the request
 * runs only when a collector starts. It emits at most one success value and does not wrap failures
 * in a Result.
 */
package uz.lexa.ipak.domain.remote.afterLogin.modules.useCase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import uz.lexa.ipak.domain.base.BaseDataModel
import uz.lexa.ipak.domain.remote.afterLogin.AfterLoginRemoteDataSource
import uz.lexa.ipak.domain.remote.afterLogin.modules.model.ModulesModel

class ModulesUseCaseImpl @Inject constructor(private val afterLoginRemoteDataSource: AfterLoginRemoteDataSource):ModulesUseCase{
    override fun execute(param: ModulesUseCaseParams): Flow<Result<ModulesModel>> =
        flow {
            val model=afterLoginRemoteDataSource.getModules(param.clientId)
            when(model.status){
                BaseDataModel.State.Success-> {
                    // A successful status is taken to mean the model is a ModulesModel; if not,
                    // this cast throws ClassCastException.
                    model as ModulesModel
                    emit(Result.success(model))
                }
                else->{
                    // Any status other than Success is thrown from the flow, so collectors see an
                    // exception; errorCode is carried as the cause.
                    throw Throwable(message = model.message, cause = Throwable(model.errorCode))
                }
            }
        }
}

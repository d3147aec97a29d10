/*
 * Runs a remote access check lazily inside a cold flow, emitting success or throwing.
 */
package uz.lexa.ipak.domain.remote.checkAccess.useCase

import javax.inject.Inject
import kotlin.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import uz.lexa.ipak.domain.base.BaseDataModel
import uz.lexa.ipak.domain.remote.checkAccess.CheckAccessRemoteDataSource
import uz.lexa.ipak.domain.remote.checkAccess.model.CheckAccessModel

class CheckAccessUseCaseImpl @Inject constructor(
    private val dataSource: CheckAccessRemoteDataSource
) : CheckAccessUseCase {

    override fun execute(param: CheckAccessUseCaseParams): Flow<Result<CheckAccessModel>> =
        flow {
            // The remote call runs again on every collection, because the flow is cold.
            val model = dataSource.checkAccess(param.clientId, param.moduleId, param.actionId)
            // Non-success statuses throw, with errorCode as the cause's message, instead of
            // emitting Result.failure, so collectors must catch.
            if (model.status == BaseDataModel.State.Success)
                emit(Result.success(model as CheckAccessModel))
            else throw Throwable(model.message, Throwable(model.errorCode))
        }
}

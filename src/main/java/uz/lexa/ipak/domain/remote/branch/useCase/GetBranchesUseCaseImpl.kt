/*
 * Wraps the branch request in a cold flow: each collection calls getBranches once and emits
 * Result.success only for a Success status.
 */
package uz.lexa.ipak.domain.remote.branch.useCase

import javax.inject.Inject

import kotlin.Result
import kotlin.Unit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import uz.lexa.ipak.domain.base.BaseDataModel
import uz.lexa.ipak.domain.remote.branch.BranchesRemoteDataSource
import uz.lexa.ipak.domain.remote.branch.model.GetBranchesModel

class GetBranchesUseCaseImpl @Inject constructor(

    private val dataSource: BranchesRemoteDataSource

) : GetBranchesUseCase {

    override fun execute(param: Unit): Flow<Result<GetBranchesModel>> = flow {
        val model = dataSource.getBranches()

        // Other statuses throw instead of emitting a failure Result, so collectors must catch it.
        when (model.status) {
            BaseDataModel.State.Success -> emit(Result.success(model))
            else -> throw Throwable(model.message, Throwable(model.errorCode))
        }

    }
}

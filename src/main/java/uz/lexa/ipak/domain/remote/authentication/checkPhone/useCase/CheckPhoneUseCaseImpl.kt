/*
 * Wraps the remote phone check in a cold flow that calls the data source only when collected and
 * emits one success Result.
 */
package uz.lexa.ipak.domain.remote.authentication.checkPhone.useCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import uz.lexa.ipak.domain.remote.authentication.AuthRemoteDataSource
import uz.lexa.ipak.domain.remote.authentication.checkPhone.model.CheckPhoneModel

class CheckPhoneUseCaseImpl @Inject constructor(
    private val authRemoteDataSource: AuthRemoteDataSource
) : CheckPhoneUseCase {

    override fun execute(param: CheckPhoneParams): Flow<Result<CheckPhoneModel>> {
        return flow {
            // Whatever this returns is emitted as a success; a thrown error ends the flow instead
            // of becoming a failed Result.
            val result = authRemoteDataSource.checkPhone(param.phone)
            emit(Result.success(result))
        }
    }

}

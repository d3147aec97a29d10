/*
 * Calls the remote refresh only when the flow is collected, then either emits one success result
 * or fails the flow.
 */
package uz.lexa.ipak.domain.remote.pinCode.useCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import uz.lexa.ipak.domain.base.BaseDataModel
import uz.lexa.ipak.domain.remote.pinCode.PinCodeRemoteDataSource
import uz.lexa.ipak.domain.remote.pinCode.model.PinCodeModel

class RefreshTokenUseCaseImpl @Inject constructor(
    private val dataSource: PinCodeRemoteDataSource
) : RefreshTokenUseCase {
    override fun execute(param: Unit): Flow<Result<PinCodeModel>> = flow {
        val data = dataSource.refreshToken()
        // Any status but Success aborts the flow; the server message becomes the exception
        // message, with errorCode wrapped as its cause.
        if (data.status != BaseDataModel.State.Success)
            throw Throwable(data.message, Throwable(data.errorCode))
        emit(Result.success(data as PinCodeModel))
    }
}

/*
 * Calls setPinCode or checkPinCode on the data source, chosen by the request type, and emits the
 * returned model as a success.
 */
package uz.lexa.ipak.domain.remote.pinCode.useCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import uz.lexa.ipak.domain.remote.pinCode.PinCodeRemoteDataSource
import uz.lexa.ipak.domain.remote.pinCode.model.PinCodeModel

class PinCodeUseCaseImpl @Inject constructor(private val dataSource: PinCodeRemoteDataSource) :
    PinCodeUseCase {

    override fun execute(param: PinCodeUseCaseParams): Flow<Result<PinCodeModel>> {
        return flow {
            val result = when (param.type) {
                PinCodeRequestType.SET -> {
                    dataSource.setPinCode(param.pinCode)
                }
                PinCodeRequestType.CHECK -> {
                    dataSource.checkPinCode(param.pinCode)
                }
            }
            // The status is not checked here, so callers read it from the model; exceptions from
            // the data source reach the collector uncaught.
            emit(Result.success(result))
        }
    }
}

package uz.lexa.ipak.i_pin_code

import javax.inject.Inject
import uz.lexa.ipak.domain.remote.pinCode.PinCodeRemoteDataSource
import uz.lexa.ipak.domain.remote.pinCode.model.PinCodeModel
import uz.lexa.ipak.i_pin_code.model.request.PinCodeRequest
import uz.lexa.ipak.i_pin_code.model.response.toDomain

class PinCodeRemoteDataSourceImpl @Inject constructor(
    private val api: PinCodeApi
) : PinCodeRemoteDataSource {

    /**
     * Exceptions from the network call are not caught here, so they reach the caller.
     */
    override suspend fun setPinCode(pinCode: String): PinCodeModel {
        val response = api.setPinCode(
            PinCodeRequest(pinCode)
        )
        return response.toDomain()
    }

    override suspend fun checkPinCode(pinCode: String): PinCodeModel {
        val response = api.checkPinCode(
            PinCodeRequest(pinCode)
        )
        return response.toDomain()
    }

    /**
     * Uses the same response conversion as the PIN calls but builds no request.
     */
    override suspend fun refreshToken(): PinCodeModel {
        return api.refreshToken().toDomain()
    }
}

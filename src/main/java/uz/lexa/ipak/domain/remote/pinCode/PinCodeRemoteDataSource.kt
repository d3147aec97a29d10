package uz.lexa.ipak.domain.remote.pinCode

import uz.lexa.ipak.domain.remote.pinCode.model.PinCodeModel

/**
 * Both calls return a BaseDataModel subclass, so outcome is read from its status.
 */
interface PinCodeRemoteDataSource {
    /**
     * check pin code on server
     *
     * @return [PinCodeModel]
     */
    suspend fun checkPinCode(pinCode: String): PinCodeModel

    /**
     * set pin code to server
     *
     * @return [PinCodeModel]
     */
    suspend fun setPinCode(pinCode: String): PinCodeModel

    /**
     * refresh the session's token on server
     *
     * @return [PinCodeModel]
     */
    suspend fun refreshToken(): PinCodeModel
}

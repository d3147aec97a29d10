package uz.lexa.ipak.i_pin_code

import retrofit2.http.Body
import retrofit2.http.POST
import uz.lexa.ipak.i_pin_code.model.request.PinCodeRequest
import uz.lexa.ipak.i_pin_code.model.response.PinCodeResponse

/**
 * Both endpoints send the same request body and return the same response type.
 */
interface PinCodeApi {
    @POST("auth/set/pincode")
    suspend fun setPinCode(@Body requestBody: PinCodeRequest): PinCodeResponse

    @POST("auth/check/pincode")
    suspend fun checkPinCode(@Body requestBody: PinCodeRequest): PinCodeResponse

}

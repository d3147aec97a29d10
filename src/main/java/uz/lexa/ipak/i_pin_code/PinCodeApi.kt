/*
 * Declares the Retrofit suspend POST endpoints for setting a PIN, checking a PIN and refreshing
 * the token, each parsed into PinCodeResponse.
 */
package uz.lexa.ipak.i_pin_code

import retrofit2.http.Body
import retrofit2.http.POST
import uz.lexa.ipak.i_pin_code.model.request.PinCodeRequest
import uz.lexa.ipak.i_pin_code.model.response.PinCodeResponse

interface PinCodeApi {
    @POST("/v1/api/auth/set/pincode")
    suspend fun setPinCode(@Body requestBody: PinCodeRequest): PinCodeResponse

    @POST("/v1/api/auth/check/pincode")
    suspend fun checkPinCode(@Body requestBody: PinCodeRequest): PinCodeResponse

    /**
     * Unlike the two PIN calls, this sends no request body.
     */
    @POST("/v2/api/auth/token/refresh")
    suspend fun refreshToken(): PinCodeResponse

}

package uz.lexa.ipak.i_registration

import retrofit2.http.Body
import retrofit2.http.POST

import uz.lexa.ipak.i_registration.checkPhone.request.CheckPhoneRequest
import uz.lexa.ipak.i_registration.checkPhone.response.CheckPhoneResponse
import uz.lexa.ipak.i_registration.login.request.LoginRequest
import uz.lexa.ipak.i_registration.login.response.LoginResponse
import uz.lexa.ipak.i_registration.otp.request.AuthOtpRequest
import uz.lexa.ipak.i_registration.otp.response.AuthOtpResponse
import uz.lexa.ipak.i_registration.logout.LogoutResponse
import uz.lexa.ipak.i_registration.switchLogin.request.SwitchLoginRequestParams
import uz.lexa.ipak.i_registration.switchLogin.response.SwitchLoginResponse

/**
 * Each call is a suspending POST sending its request object as the body; the paths are relative to
 * the host root of the Retrofit base URL.
 */
internal interface AuthApi {

    @POST("/v2/api/auth/check/phone")
    suspend fun checkPhone(@Body request: CheckPhoneRequest): CheckPhoneResponse

    @POST("/v2/api/auth/login")
    suspend fun login(@Body request: LoginRequest): LoginResponse

    @POST("/v2/api/auth/otp/confirm")
    suspend fun otpConfirm(@Body request: AuthOtpRequest): AuthOtpResponse

    @POST("/v2/api/auth/switch/login")
    suspend fun switchLogin(@Body request: SwitchLoginRequestParams): SwitchLoginResponse

    @POST("/v2/api/auth/logout")
    suspend fun logOut(): LogoutResponse
}

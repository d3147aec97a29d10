/*
 * Declares the suspending remote calls of the sign-in sequence: phone check, login, OTP
 * confirmation, switching login and logout. Each call returns its own model type.
 */
package uz.lexa.ipak.domain.remote.authentication

import uz.lexa.ipak.domain.remote.authentication.checkPhone.model.CheckPhoneModel
import uz.lexa.ipak.domain.remote.authentication.login.model.LoginModel
import uz.lexa.ipak.domain.remote.authentication.otp.model.AuthenticationOtpModel
import uz.lexa.ipak.domain.remote.authentication.logout.model.LogoutModel
import uz.lexa.ipak.domain.remote.authentication.switchLogin.model.SwitchLoginModel

interface AuthRemoteDataSource {
    suspend fun checkPhone(phone: String): CheckPhoneModel

    suspend fun login(
        phone: String,
        login: String,
        password: String
    ): LoginModel

    /**
     * Takes the same phone, login and password as login, plus the received code, so a caller must
     * keep those values from the login step.
     */
    suspend fun otpConfirm(
        phone: String,
        login: String,
        password: String,
        otp: String
    ): AuthenticationOtpModel

    /**
     * Same phone, login and password as login, for another login of the same phone.
     */
    suspend fun switchLogin(
        phone: String,
        login: String,
        password: String
    ): SwitchLoginModel

    suspend fun logOut(): LogoutModel
}

package uz.lexa.ipak.domain.remote.authentication

import uz.lexa.ipak.domain.remote.authentication.checkPhone.model.CheckPhoneModel
import uz.lexa.ipak.domain.remote.authentication.login.model.LoginModel
import uz.lexa.ipak.domain.remote.authentication.otp.model.AuthenticationOtpModel

interface AuthRemoteDataSource {
    suspend fun checkPhone(phone: String): CheckPhoneModel

    suspend fun login(
        phone: String,
        login: String,
        password: String
    ): LoginModel

    /**
     * Takes the same phone, login and password as login, plus the OTP code.
     */
    suspend fun otpConfirm(
        phone: String,
        login: String,
        password: String,
        otp: String
    ): AuthenticationOtpModel
}

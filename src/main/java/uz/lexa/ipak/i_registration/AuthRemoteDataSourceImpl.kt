package uz.lexa.ipak.i_registration

import javax.inject.Inject

import uz.lexa.ipak.domain.remote.authentication.AuthRemoteDataSource
import uz.lexa.ipak.domain.remote.authentication.checkPhone.model.CheckPhoneModel
import uz.lexa.ipak.domain.remote.authentication.login.model.LoginModel
import uz.lexa.ipak.domain.remote.authentication.otp.model.AuthenticationOtpModel
import uz.lexa.ipak.i_registration.checkPhone.request.CheckPhoneRequest
import uz.lexa.ipak.i_registration.checkPhone.response.toDomain
import uz.lexa.ipak.i_registration.login.request.LoginRequest
import uz.lexa.ipak.i_registration.login.response.toDomain
import uz.lexa.ipak.i_registration.otp.request.AuthOtpRequest
import uz.lexa.ipak.i_registration.otp.response.toDomain
import uz.lexa.ipak.domain.remote.authentication.logout.model.LogoutModel
import uz.lexa.ipak.domain.remote.authentication.switchLogin.model.SwitchLoginModel
import uz.lexa.ipak.i_registration.logout.toDomain
import uz.lexa.ipak.i_registration.switchLogin.request.SwitchLoginRequestParams
import uz.lexa.ipak.i_registration.switchLogin.response.toDomain

internal class AuthRemoteDataSourceImpl @Inject constructor(
    private val api: AuthApi
) : AuthRemoteDataSource {

    override suspend fun checkPhone(phone: String): CheckPhoneModel {
        return api.checkPhone(CheckPhoneRequest(phone)).toDomain()
    }

    override suspend fun login(
        phone: String,
        username: String,
        password: String
    ): LoginModel {
        // LoginRequest takes its values by position as username, password, then phone, which
        // differs from this method's parameter order, so keep that order when changing either
        // side.
        return api.login(LoginRequest(username, password, phone)).toDomain()
    }

    override suspend fun otpConfirm(
        phone: String,
        username: String,
        password: String,
        otp: String
    ): AuthenticationOtpModel {
        // The same positional order as login, with the otp code appended last.
        return api.otpConfirm(AuthOtpRequest(username, password, phone, otp)).toDomain()
    }

    override suspend fun switchLogin(
        phone: String,
        login: String,
        password: String
    ): SwitchLoginModel {
        // The login argument fills the first slot, where login and otpConfirm pass the username.
        return api.switchLogin(SwitchLoginRequestParams(login, password, phone)).toDomain()
    }

    override suspend fun logOut(): LogoutModel {
        // Logout sends no body.
        return api.logOut().toDomain()
    }
}

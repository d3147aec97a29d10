/*
 * Runs OTP confirmation by passing the request's four fields to the remote data source inside a
 * cold flow that emits one successful Result.
 */
package uz.lexa.ipak.domain.remote.authentication.otp.useCase

import javax.inject.Inject
import kotlinx.coroutines.flow.flow
import uz.lexa.ipak.domain.remote.authentication.AuthRemoteDataSource

class AuthenticationOtpUseCaseImpl @Inject constructor(
    private val dataSource: AuthRemoteDataSource
) : AuthenticationOtpUseCase {
    /**
     * All four arguments are Strings, so their order must match otpConfirm's; a swap would still
     * compile. Exceptions from otpConfirm are not caught here.
     */
    override fun execute(param: AuthenticationOtpUseCaseParams) = flow {
        emit(
            Result.success(
                dataSource.otpConfirm(
                    param.phoneNumber, param.login, param.password, param.otp
                )
            )
        )

    }
}

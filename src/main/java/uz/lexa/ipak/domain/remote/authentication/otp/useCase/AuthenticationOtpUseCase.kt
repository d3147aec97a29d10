/*
 * Declares the OTP authentication use case as a FlowUseCase from these params to
 * AuthenticationOtpModel.
 */
package uz.lexa.ipak.domain.remote.authentication.otp.useCase

import uz.lexa.ipak.domain.remote.authentication.otp.model.AuthenticationOtpModel
import uz.lexa.ipak.domain.useCaseContract.FlowUseCase

interface AuthenticationOtpUseCase :
    FlowUseCase<AuthenticationOtpUseCaseParams, AuthenticationOtpModel>

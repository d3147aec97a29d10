/*
 * Flow use case contract that turns LoginUseCaseParams into LoginModel results.
 */
package uz.lexa.ipak.domain.remote.authentication.login.useCase

import uz.lexa.ipak.domain.remote.authentication.login.model.LoginModel
import uz.lexa.ipak.domain.useCaseContract.FlowUseCase

interface LoginUseCase :
    FlowUseCase<LoginUseCaseParams, LoginModel>

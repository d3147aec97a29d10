/*
 * Fixes FlowUseCase's type arguments: SwitchLoginUseCaseParams goes in and a SwitchLoginModel
 * result comes out.
 */
package uz.lexa.ipak.domain.remote.authentication.switchLogin.useCase

import uz.lexa.ipak.domain.remote.authentication.switchLogin.model.SwitchLoginModel
import uz.lexa.ipak.domain.useCaseContract.FlowUseCase

interface SwitchLoginUseCase : FlowUseCase<SwitchLoginUseCaseParams, SwitchLoginModel>

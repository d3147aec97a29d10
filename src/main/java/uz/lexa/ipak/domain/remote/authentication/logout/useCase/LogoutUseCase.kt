/*
 * Declares the flow contract for logging out, which takes no input.
 */
package uz.lexa.ipak.domain.remote.authentication.logout.useCase

import uz.lexa.ipak.domain.remote.authentication.logout.model.LogoutModel
import uz.lexa.ipak.domain.useCaseContract.FlowUseCase

interface LogoutUseCase : FlowUseCase<Unit, LogoutModel>

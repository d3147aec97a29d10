/*
 * Contract for a parameterless, flow-based token refresh producing a PinCodeModel.
 */
package uz.lexa.ipak.domain.remote.pinCode.useCase

import uz.lexa.ipak.domain.remote.pinCode.model.PinCodeModel
import uz.lexa.ipak.domain.useCaseContract.FlowUseCase

interface RefreshTokenUseCase : FlowUseCase<Unit, PinCodeModel>

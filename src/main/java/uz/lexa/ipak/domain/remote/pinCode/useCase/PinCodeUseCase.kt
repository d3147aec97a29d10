/*
 * Flow use case that takes PinCodeUseCaseParams and yields a Result of PinCodeModel.
 */
package uz.lexa.ipak.domain.remote.pinCode.useCase

import uz.lexa.ipak.domain.remote.pinCode.model.PinCodeModel
import uz.lexa.ipak.domain.useCaseContract.FlowUseCase

interface PinCodeUseCase : FlowUseCase<PinCodeUseCaseParams, PinCodeModel>

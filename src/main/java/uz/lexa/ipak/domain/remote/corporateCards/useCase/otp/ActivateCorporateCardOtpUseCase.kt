/*
 * Defines the contract for confirming a corporate card activation with a one-time code, emitting
 * the check's result.
 */
package uz.lexa.ipak.domain.remote.corporateCards.useCase.otp

import uz.lexa.ipak.domain.remote.corporateCards.model.otp.ActivateCorporateCardOtpModel
import uz.lexa.ipak.domain.useCaseContract.FlowUseCase

interface ActivateCorporateCardOtpUseCase: FlowUseCase<ActivateCorporateCardOtpUseCaseParams, ActivateCorporateCardOtpModel>

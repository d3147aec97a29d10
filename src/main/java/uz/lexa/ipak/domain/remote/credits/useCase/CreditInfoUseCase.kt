/*
 * Types the credit-info use case: CreditInfoUseCaseParams in, CreditInfoModel out, through
 * FlowUseCase.
 */
package uz.lexa.ipak.domain.remote.credits.useCase

import uz.lexa.ipak.domain.remote.credits.model.creditsInfo.CreditInfoModel
import uz.lexa.ipak.domain.useCaseContract.FlowUseCase

interface CreditInfoUseCase: FlowUseCase<CreditInfoUseCaseParams, CreditInfoModel>

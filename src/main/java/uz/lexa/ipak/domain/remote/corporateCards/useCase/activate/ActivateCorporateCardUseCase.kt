/*
 * Declares card activation as a flow use case from activation params to ActivateCorporateCardModel
 * results.
 */
package uz.lexa.ipak.domain.remote.corporateCards.useCase.activate

import uz.lexa.ipak.domain.remote.corporateCards.model.activate.ActivateCorporateCardModel
import uz.lexa.ipak.domain.useCaseContract.FlowUseCase

interface ActivateCorporateCardUseCase:
    FlowUseCase<ActivateCorporateCardUseCaseParams, ActivateCorporateCardModel>

/*
 * Declares the flow-based use case for deactivating a corporate card, returning its result model.
 */
package uz.lexa.ipak.domain.remote.corporateCards.useCase.deactivate

import uz.lexa.ipak.domain.remote.corporateCards.model.deactivate.DeactivateCorporateCardModel
import uz.lexa.ipak.domain.useCaseContract.FlowUseCase

interface DeactivateCorporateCardUseCase :
    FlowUseCase<DeactivateCorporateCardUseCaseParams, DeactivateCorporateCardModel>

/*
 * Declares the flow-based use case for renaming a corporate card.
 */
package uz.lexa.ipak.domain.remote.corporateCards.useCase.changeName

import uz.lexa.ipak.domain.remote.corporateCards.model.deactivate.DeactivateCorporateCardModel
import uz.lexa.ipak.domain.useCaseContract.FlowUseCase

/**
 * Its output reuses the deactivation result model.
 */
interface ChangeCorporateCardNameUseCase :
    FlowUseCase<ChangeCorporateCardNameUseCaseParams, DeactivateCorporateCardModel>

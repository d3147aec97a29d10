/*
 * Contract for a flow use case that takes assign-pin params and yields CorporateCardAssignPinModel
 * results.
 */
package uz.lexa.ipak.domain.remote.corporateCards.useCase.assignPin

import uz.lexa.ipak.domain.remote.corporateCards.model.assignPin.CorporateCardAssignPinModel
import uz.lexa.ipak.domain.useCaseContract.FlowUseCase

interface CorporateCardAssignPinUseCase :
    FlowUseCase<CorporateCardAssignPinUseCaseParams, CorporateCardAssignPinModel>

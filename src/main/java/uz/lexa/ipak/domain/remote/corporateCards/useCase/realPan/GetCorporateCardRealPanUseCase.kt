/*
 * Contract for getting a corporate card's real PAN as a flow of results built from its params
 * type.
 */
package uz.lexa.ipak.domain.remote.corporateCards.useCase.realPan

import uz.lexa.ipak.domain.remote.corporateCards.model.realPan.GetCorporateCardRealPanModel
import uz.lexa.ipak.domain.useCaseContract.FlowUseCase

interface GetCorporateCardRealPanUseCase : FlowUseCase<GetCorporateCardRealPanUseCaseParams, GetCorporateCardRealPanModel>

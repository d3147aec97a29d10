/*
 * Contract for issuing a corporate card, returned as a flow of results for the given params.
 */
package uz.lexa.ipak.domain.remote.corporateCards.useCase.sign

import uz.lexa.ipak.domain.remote.corporateCards.model.sign.IssueCorporateCardModel
import uz.lexa.ipak.domain.useCaseContract.FlowUseCase

interface IssueCorporateCardUseCase : FlowUseCase<IssueCorporateCardUseCaseParams, IssueCorporateCardModel>

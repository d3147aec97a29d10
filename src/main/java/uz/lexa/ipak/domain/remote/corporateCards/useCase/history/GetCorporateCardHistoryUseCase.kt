/*
 * Declares the contract for loading a corporate card's history as a flow of a nullable history
 * model.
 */
package uz.lexa.ipak.domain.remote.corporateCards.useCase.history

import uz.lexa.ipak.domain.remote.corporateCards.model.history.GetCorporateCardHistoryModel
import uz.lexa.ipak.domain.useCaseContract.FlowUseCase

interface GetCorporateCardHistoryUseCase :
    FlowUseCase<GetCorporateCardHistoryUseCaseParams, GetCorporateCardHistoryModel?>

/*
 * Defines the contract for loading a client's corporate cards as a flow of results, keyed by
 * client id and session id.
 */
package uz.lexa.ipak.domain.remote.corporateCards.useCase.getCard

import uz.lexa.ipak.domain.remote.corporateCards.model.cards.GetCorporateCardsModel
import uz.lexa.ipak.domain.useCaseContract.FlowUseCase

interface GetCorporateCardsUseCase: FlowUseCase<GetCorporateCardsUseCaseParams, GetCorporateCardsModel>

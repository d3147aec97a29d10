/*
 * Wraps the list of corporate cards in a BaseDataModel response.
 */
package uz.lexa.ipak.domain.remote.corporateCards.model.cards

import uz.lexa.ipak.domain.base.BaseDataModel

data class GetCorporateCardsModel(val cards: List<GetCorporateCardModel>): BaseDataModel()

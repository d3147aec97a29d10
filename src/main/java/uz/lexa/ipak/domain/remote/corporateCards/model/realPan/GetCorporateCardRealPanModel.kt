/*
 * Wraps a GetCorporateCardsRealPanResultModel as the single result of a BaseDataModel subclass.
 */
package uz.lexa.ipak.domain.remote.corporateCards.model.realPan

import uz.lexa.ipak.domain.base.BaseDataModel

data class GetCorporateCardRealPanModel(
    val result: GetCorporateCardsRealPanResultModel,
) : BaseDataModel()

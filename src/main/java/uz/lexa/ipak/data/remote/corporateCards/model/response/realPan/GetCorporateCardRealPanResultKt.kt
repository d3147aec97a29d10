/*
 * Converts the nested card result to its domain model, and turns a null result or a null field
 * into an empty string.
 */
package uz.lexa.ipak.data.remote.corporateCards.model.response.realPan

import uz.lexa.ipak.domain.remote.corporateCards.model.realPan.GetCorporateCardsRealPanResultModel

fun GetCorporateCardRealPanResult?.toDomain(): GetCorporateCardsRealPanResultModel {
    return GetCorporateCardsRealPanResultModel(
        cvv = this?.cvv.orEmpty(),
        realPan = this?.realPan.orEmpty(),
        transitAccount = this?.transitAccount.orEmpty(),
    )
}

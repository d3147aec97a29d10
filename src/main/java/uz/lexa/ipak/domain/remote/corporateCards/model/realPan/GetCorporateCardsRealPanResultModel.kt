/*
 * Holds three plain string fields, cvv, realPan and transitAccount, with no validation or
 * formatting.
 */
package uz.lexa.ipak.domain.remote.corporateCards.model.realPan

data class GetCorporateCardsRealPanResultModel(
    val cvv: String,
    val realPan: String,
    val transitAccount: String,
)

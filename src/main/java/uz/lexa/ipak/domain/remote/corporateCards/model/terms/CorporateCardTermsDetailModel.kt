/*
 * One feature and value pair, both plain strings, within card terms.
 */
package uz.lexa.ipak.domain.remote.corporateCards.model.terms

data class CorporateCardTermsDetailModel(
    val feature: String,
    val value: String
)

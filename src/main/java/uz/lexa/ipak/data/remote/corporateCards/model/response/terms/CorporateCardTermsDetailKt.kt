/*
 * Maps a possibly null terms detail to its domain model, so a null receiver or null field becomes
 * an empty string.
 */
package uz.lexa.ipak.data.remote.corporateCards.model.response.terms

import uz.lexa.ipak.domain.remote.corporateCards.model.terms.CorporateCardTermsDetailModel

fun CorporateCardTermsDetail?.toDomain(): CorporateCardTermsDetailModel =
    CorporateCardTermsDetailModel(
        feature = this?.feature.orEmpty(),
        value = this?.value.orEmpty()
    )

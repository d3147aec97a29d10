/*
 * Converts a possibly null terms response into the domain terms model.
 */
package uz.lexa.ipak.data.remote.corporateCards.model.response.terms

import uz.lexa.ipak.core.base.applyResponseProps
import uz.lexa.ipak.domain.remote.corporateCards.model.terms.CorporateCardTermsModel

fun CorporateCardTermsResponse?.toDomain(): CorporateCardTermsModel {
    val list = this?.result.orEmpty().map { it.toDomain() }
    return CorporateCardTermsModel(list).applyResponseProps(this)
}

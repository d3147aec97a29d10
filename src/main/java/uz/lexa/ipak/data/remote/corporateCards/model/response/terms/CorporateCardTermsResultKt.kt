/*
 * Maps a possibly null terms response to its domain model, turning each missing text field into an
 * empty string.
 */
@file:JvmName("CorporateCardTermsResultKt")

package uz.lexa.ipak.data.remote.corporateCards.model.response.terms

import uz.lexa.ipak.domain.remote.corporateCards.model.terms.CorporateCardTermsResultModel

fun CorporateCardTermsResult?.toDomain(): CorporateCardTermsResultModel {
    // Null entries inside details still reach the detail mapper. Only emissionFee stays nullable,
    // so a null receiver yields empty strings, an empty details list and a null fee.
    return CorporateCardTermsResultModel(
        coverImage = this?.coverImage.orEmpty(),
        description = this?.description.orEmpty(),
        details = this?.details?.map { it.toDomain() }.orEmpty(),
        product = this?.product.orEmpty(),
        name = this?.name.orEmpty(),
        emissionFee = this?.emissionFee
    )
}

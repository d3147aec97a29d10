/*
 * Terms of one card product: cover image, texts and detail pairs; emissionFee may be null.
 */
package uz.lexa.ipak.domain.remote.corporateCards.model.terms

data class CorporateCardTermsResultModel(
    val coverImage: String,
    val description: String,
    val details: List<CorporateCardTermsDetailModel>,
    val product: String,
    val name: String,
    val emissionFee: String?
)

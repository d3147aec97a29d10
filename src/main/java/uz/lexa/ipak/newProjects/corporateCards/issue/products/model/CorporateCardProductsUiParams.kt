/*
 * Holds one card product row for the UI, and only emissionFee may be null.
 */
package uz.lexa.ipak.newProjects.corporateCards.issue.products.model

data class CorporateCardProductsUiParams(
    val cardName: String,
    val cardCoverImage: String,
    val details: List<CorporateCardProductsUiDetailParams>,
    val product: String,
    val emissionFee: String?,
)

package uz.lexa.ipak.newProjects.corporateCards.issue.products.model

/**
 * One term of a card product: its name and its value, both as shown.
 */
data class CorporateCardProductsUiDetailParams(
    val key: String,
    val value: String,
)

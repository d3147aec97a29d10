/*
 * Inputs for issuing a card; only account is nullable, and it goes to the data source unchanged.
 */
package uz.lexa.ipak.domain.remote.corporateCards.useCase.sign

data class IssueCorporateCardUseCaseParams(
    val clientId: Long,
    val product: String,
    val branch: String,
    val phone: String,
    val signMethod: Int,
    val certNumber: String,
    val pass: String,
    val account: String?,
)

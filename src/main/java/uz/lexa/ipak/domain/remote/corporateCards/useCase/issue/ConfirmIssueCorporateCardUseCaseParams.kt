/*
 * Bundles client, product, branch, phone and signing details for confirmation, and only account
 * may be null.
 */
package uz.lexa.ipak.domain.remote.corporateCards.useCase.issue

data class ConfirmIssueCorporateCardUseCaseParams(
    val clientId: Long,
    val product: String,
    val branch: String,
    val phone: String,
    val signMethod: Int,
    val certNumber: String,
    val signature: String,
    val account: String?
)

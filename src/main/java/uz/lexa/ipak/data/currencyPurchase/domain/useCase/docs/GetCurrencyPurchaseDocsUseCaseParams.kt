/*
 * Document-list request; filter defaults to null, which leaves every filter argument null.
 */
package uz.lexa.ipak.data.currencyPurchase.domain.useCase.docs

data class GetCurrencyPurchaseDocsUseCaseParams(
    val clientId: Long,
    val sid: String,
    val filter: GetCurrencyPurchaseDocsUseCaseFilterParams? = null,
)

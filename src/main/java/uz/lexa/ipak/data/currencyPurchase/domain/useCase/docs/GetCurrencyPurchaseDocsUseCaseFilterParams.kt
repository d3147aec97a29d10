/*
 * Optional document-list filters; each null field goes to the data source as null.
 */
package uz.lexa.ipak.data.currencyPurchase.domain.useCase.docs

data class GetCurrencyPurchaseDocsUseCaseFilterParams(
    val account: String?,
    val deal: String?,
    val state: String?,
    val startDate: String?,
    val endDate: String?
)

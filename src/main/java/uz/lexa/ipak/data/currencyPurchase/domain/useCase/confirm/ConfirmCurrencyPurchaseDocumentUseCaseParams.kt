/*
 * Input for the confirm use case: client id, sid and the signature entries.
 */
package uz.lexa.ipak.data.currencyPurchase.domain.useCase.confirm

data class ConfirmCurrencyPurchaseDocumentUseCaseParams(
    val clientId: Long,
    val sid: String,
    val sign: List<ConfirmCurrencyPurchaseDocumentUseCaseSignParams>
)

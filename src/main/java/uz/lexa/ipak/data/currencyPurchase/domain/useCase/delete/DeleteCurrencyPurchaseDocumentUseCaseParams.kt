/*
 * Request to delete documents: client id, sid and the ids to remove.
 */
package uz.lexa.ipak.data.currencyPurchase.domain.useCase.delete

data class DeleteCurrencyPurchaseDocumentUseCaseParams(
    val clientId: Long,
    val sid: String,
    val ids: List<Long>
)

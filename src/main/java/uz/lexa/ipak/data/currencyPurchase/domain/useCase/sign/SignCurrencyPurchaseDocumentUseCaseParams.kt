/*
 * Carries the document ids, client id, sid and signing credentials passed to signDocument.
 */
package uz.lexa.ipak.data.currencyPurchase.domain.useCase.sign

data class SignCurrencyPurchaseDocumentUseCaseParams(
    val docIds: List<Long>,
    val clientId: Long,
    val sid: String,
    val signMethod: Int,
    val signCertNum: String,
    val passCode: String
)

/*
 * One signature entry, handed unchanged to confirmDocument inside the sign list.
 */
package uz.lexa.ipak.data.currencyPurchase.domain.useCase.confirm

data class ConfirmCurrencyPurchaseDocumentUseCaseSignParams(
    val signMethod: Int,
    val signCertNum: String,
    val signature: String,
    val docId: Long
)

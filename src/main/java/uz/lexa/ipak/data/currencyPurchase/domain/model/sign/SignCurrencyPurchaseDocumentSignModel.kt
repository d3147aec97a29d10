/*
 * One signature entry: method code, certificate number, signature text, document id.
 */
package uz.lexa.ipak.data.currencyPurchase.domain.model.sign

data class SignCurrencyPurchaseDocumentSignModel(
    val method: Int,
    val certNum: String,
    val signature: String,
    val docId: Long
)

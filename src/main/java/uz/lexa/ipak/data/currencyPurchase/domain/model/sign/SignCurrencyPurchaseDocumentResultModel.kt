/*
 * Wraps a list of SignCurrencyPurchaseDocumentSignModel entries as one result value.
 */
package uz.lexa.ipak.data.currencyPurchase.domain.model.sign

data class SignCurrencyPurchaseDocumentResultModel(
    val signs: List<SignCurrencyPurchaseDocumentSignModel>,
)

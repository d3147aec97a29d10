/*
 * Converts a nullable sign response to its domain model. A null response or null list becomes an
 * empty signs list.
 */
package uz.lexa.ipak.data.currencyPurchase.data.model.response.sign

import uz.lexa.ipak.data.currencyPurchase.domain.model.sign.SignCurrencyPurchaseDocumentResultModel

fun SignCurrencyPurchaseDocumentResult?.toDomain(): SignCurrencyPurchaseDocumentResultModel {
    return SignCurrencyPurchaseDocumentResultModel(
        signs = this?.signs.orEmpty().map { it.toDomain() }
    )
}

/*
 * Maps a nullable signature entry to a domain model with non-null fields: strings fall back to
 * empty through orEmpty, and method and docId go through orZero.
 */
package uz.lexa.ipak.data.currencyPurchase.data.model.response.sign

import uz.lexa.ipak.core.extensions.orZero
import uz.lexa.ipak.data.currencyPurchase.domain.model.sign.SignCurrencyPurchaseDocumentSignModel

fun SignCurrencyPurchaseDocumentSign?.toDomain(): SignCurrencyPurchaseDocumentSignModel {
    val sign = this
    return SignCurrencyPurchaseDocumentSignModel(
        method = sign?.method.orZero(),
        certNum = sign?.certNum.orEmpty(),
        signature = sign?.signature.orEmpty(),
        docId = sign?.docId.orZero(),
    )
}

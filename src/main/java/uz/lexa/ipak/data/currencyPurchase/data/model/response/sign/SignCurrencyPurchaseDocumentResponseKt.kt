/*
 * Turns a possibly null sign response into its domain model by mapping each signature entry and
 * copying the base message, error code and status.
 */
package uz.lexa.ipak.data.currencyPurchase.data.model.response.sign

import uz.lexa.ipak.data.currencyPurchase.domain.model.sign.SignCurrencyPurchaseDocumentModel
import uz.lexa.ipak.domain.base.toState

fun SignCurrencyPurchaseDocumentResponse?.toDomain(): SignCurrencyPurchaseDocumentModel {
    val response = this
    return SignCurrencyPurchaseDocumentModel(
        signs = response?.signs.orEmpty().map { it.toDomain() },
    ).apply {
        // These fields are set in apply because they belong to the base model, not its
        // constructor; a null response gives empty strings here.
        message = response?.message.orEmpty()
        errorCode = response?.errorCode.orEmpty()
        status = response?.status.toState()
    }
}

/*
 * Maps a confirm response, which may be null, to its domain model by copying the message, error
 * code and status.
 */
package uz.lexa.ipak.data.currencyPurchase.data.model.response.confirm

import uz.lexa.ipak.data.currencyPurchase.domain.model.confirm.ConfirmCurrencyPurchaseDocumentModel
import uz.lexa.ipak.domain.base.toState

fun ConfirmCurrencyPurchaseDocumentResponse?.toDomain(): ConfirmCurrencyPurchaseDocumentModel =
    ConfirmCurrencyPurchaseDocumentModel().apply {
        // If the receiver is null, the message and errorCode fall back to empty strings through
        // orEmpty.
        message = this@toDomain?.message.orEmpty()
        errorCode = this@toDomain?.errorCode.orEmpty()
        status = this@toDomain?.status.toState()
    }

/*
 * Maps a delete response, which may be null, to its domain model by copying the message, error
 * code and status.
 */
package uz.lexa.ipak.data.currencyPurchase.data.model.response.delete

import uz.lexa.ipak.data.currencyPurchase.domain.model.delete.DeleteCurrencyPurchaseDocumentModel
import uz.lexa.ipak.domain.base.toState

fun DeleteDocResponse?.toDomain(): DeleteCurrencyPurchaseDocumentModel =
    DeleteCurrencyPurchaseDocumentModel().apply {
        // If the receiver is null, message and errorCode become empty strings through orEmpty.
        message = this@toDomain?.message.orEmpty()
        errorCode = this@toDomain?.errorCode.orEmpty()
        status = this@toDomain?.status.toState()
    }

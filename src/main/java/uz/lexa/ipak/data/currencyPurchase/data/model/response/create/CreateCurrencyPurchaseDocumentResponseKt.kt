/*
 * Converts a create response to its domain model. The id goes through the constructor and the
 * shared base fields are set afterward in apply.
 */
package uz.lexa.ipak.data.currencyPurchase.data.model.response.create

import uz.lexa.ipak.core.extensions.orZero
import uz.lexa.ipak.data.currencyPurchase.domain.model.create.CreateCurrencyPurchaseDocumentModel
import uz.lexa.ipak.domain.base.toState

/**
 * The receiver is non-null, unlike the sibling mappers, so no safe calls are needed. A null
 * documentId is passed through orZero.
 */
fun CreateCurrencyPurchaseDocumentResponse.toDomain(): CreateCurrencyPurchaseDocumentModel =
    CreateCurrencyPurchaseDocumentModel(
        documentId = documentId.orZero(),
    ).apply {
        message = this@toDomain.message.orEmpty()
        errorCode = this@toDomain.errorCode.orEmpty()
        status = this@toDomain.status.toState()
    }

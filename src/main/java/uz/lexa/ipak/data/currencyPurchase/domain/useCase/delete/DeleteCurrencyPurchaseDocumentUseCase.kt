/*
 * Declares the delete use case as a FlowUseCase that takes
 * DeleteCurrencyPurchaseDocumentUseCaseParams and yields DeleteCurrencyPurchaseDocumentModel
 * results.
 */
package uz.lexa.ipak.data.currencyPurchase.domain.useCase.delete

import uz.lexa.ipak.data.currencyPurchase.domain.model.delete.DeleteCurrencyPurchaseDocumentModel
import uz.lexa.ipak.domain.useCaseContract.FlowUseCase

interface DeleteCurrencyPurchaseDocumentUseCase :
    FlowUseCase<DeleteCurrencyPurchaseDocumentUseCaseParams, DeleteCurrencyPurchaseDocumentModel>

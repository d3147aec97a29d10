/*
 * Binds the generic flow use-case contract to the document-creation parameters and the
 * created-document model, so callers can depend on this abstraction alone.
 */
package uz.lexa.ipak.data.currencyPurchase.domain.useCase.create

import uz.lexa.ipak.data.currencyPurchase.domain.model.create.CreateCurrencyPurchaseDocumentModel
import uz.lexa.ipak.domain.useCaseContract.FlowUseCase

interface CreateCurrencyPurchaseDocumentUseCase :
    FlowUseCase<CreateCurrencyPurchaseDocumentUseCaseParams, CreateCurrencyPurchaseDocumentModel>

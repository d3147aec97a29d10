/*
 * Contract for the confirm use case: a FlowUseCase from confirm parameters to
 * ConfirmCurrencyPurchaseDocumentModel.
 */
package uz.lexa.ipak.data.currencyPurchase.domain.useCase.confirm

import uz.lexa.ipak.data.currencyPurchase.domain.model.confirm.ConfirmCurrencyPurchaseDocumentModel
import uz.lexa.ipak.domain.useCaseContract.FlowUseCase

interface ConfirmCurrencyPurchaseDocumentUseCase :
    FlowUseCase<ConfirmCurrencyPurchaseDocumentUseCaseParams, ConfirmCurrencyPurchaseDocumentModel>

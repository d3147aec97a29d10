/*
 * Declares the document-list use case as a FlowUseCase from GetCurrencyPurchaseDocsUseCaseParams
 * to GetCurrencyPurchaseDocsModel results.
 */
package uz.lexa.ipak.data.currencyPurchase.domain.useCase.docs

import uz.lexa.ipak.data.currencyPurchase.domain.model.docs.GetCurrencyPurchaseDocsModel
import uz.lexa.ipak.domain.useCaseContract.FlowUseCase

interface GetCurrencyPurchaseDocsUseCase :
    FlowUseCase<GetCurrencyPurchaseDocsUseCaseParams, GetCurrencyPurchaseDocsModel>

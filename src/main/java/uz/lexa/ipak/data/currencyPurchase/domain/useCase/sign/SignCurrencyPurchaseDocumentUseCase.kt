/*
 * Contract for signing currency purchase documents, tying its parameter type to its result model.
 */
package uz.lexa.ipak.data.currencyPurchase.domain.useCase.sign

import uz.lexa.ipak.data.currencyPurchase.domain.model.sign.SignCurrencyPurchaseDocumentModel
import uz.lexa.ipak.domain.useCaseContract.FlowUseCase

/**
 * Callers get a Flow of results rather than a direct value.
 */
interface SignCurrencyPurchaseDocumentUseCase : FlowUseCase<SignCurrencyPurchaseDocumentUseCaseParams, SignCurrencyPurchaseDocumentModel>

/*
 * Wraps a list of signature entries in a model built on BaseDataModel.
 */
package uz.lexa.ipak.data.currencyPurchase.domain.model.sign

import uz.lexa.ipak.domain.base.BaseDataModel

data class SignCurrencyPurchaseDocumentModel(
    val signs: List<SignCurrencyPurchaseDocumentSignModel>
) : BaseDataModel()

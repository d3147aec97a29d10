/*
 * Wraps a list of document result entries in a BaseDataModel subtype.
 */
package uz.lexa.ipak.data.currencyPurchase.domain.model.docs

import uz.lexa.ipak.domain.base.BaseDataModel

data class GetCurrencyPurchaseDocsModel(
    val result: List<GetCurrencyPurchaseDocsResultModel>
) : BaseDataModel()

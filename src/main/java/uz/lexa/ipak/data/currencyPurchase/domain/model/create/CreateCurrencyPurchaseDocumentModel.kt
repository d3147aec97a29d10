/*
 * Result of creating a document, carrying the document's id on top of BaseDataModel.
 */
package uz.lexa.ipak.data.currencyPurchase.domain.model.create

import uz.lexa.ipak.domain.base.BaseDataModel

class CreateCurrencyPurchaseDocumentModel(
    val documentId: Long,
) : BaseDataModel()

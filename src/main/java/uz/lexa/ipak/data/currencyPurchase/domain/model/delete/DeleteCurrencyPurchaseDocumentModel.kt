/*
 * Declares an empty subtype that adds nothing to BaseDataModel.
 */
package uz.lexa.ipak.data.currencyPurchase.domain.model.delete

import uz.lexa.ipak.domain.base.BaseDataModel

class DeleteCurrencyPurchaseDocumentModel : BaseDataModel()

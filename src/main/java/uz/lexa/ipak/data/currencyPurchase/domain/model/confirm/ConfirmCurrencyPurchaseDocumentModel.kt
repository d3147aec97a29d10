/*
 * Result of confirming documents, adding nothing beyond what BaseDataModel holds.
 */
package uz.lexa.ipak.data.currencyPurchase.domain.model.confirm

import uz.lexa.ipak.domain.base.BaseDataModel

class ConfirmCurrencyPurchaseDocumentModel : BaseDataModel()

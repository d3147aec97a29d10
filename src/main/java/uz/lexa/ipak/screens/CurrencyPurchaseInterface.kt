/*
 * Declares one callback that receives a document whose state should change.
 */
package uz.lexa.ipak.screens

import uz.lexa.ipak.model.CurPurDoc

interface CurrencyPurchaseInterface {
    fun changeDocumentState(doc: CurPurDoc)

}

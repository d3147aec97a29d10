/*
 * Maps a remote K1 document item onto a new UI K1Item, copying each server field to the matching
 * mutable property. It is a single extension function with no shared state and no calls that must
 * come first.
 */
package uz.lexa.ipak.newProjects.k1.convertor

import uz.lexa.ipak.domain.remote.k1.model.getDocuments.GetK1DocumentsItemsModel
import uz.lexa.ipak.model.K1Item

/**
 * Fills K1Item's fields one by one; summa is narrowed with toLong, and the checked flag always
 * starts false.
 */
fun GetK1DocumentsItemsModel.toUiModel(): K1Item {
    // `this` is saved as model because inside apply `this` is the new K1Item, so the source fields
    // need another name to be reached.
    val model = this
    return K1Item().apply {
        client_id = model.clientId
        siteid = model.siteId
        documentno = model.documentNo
        documentdate = model.documentDate
        acceptdate = model.acceptDate
        processdate = model.processDate
        expecttdate = model.expectDate
        id = model.id
        bankaid = model.bankAId
        accountano = model.accountANo
        contragentaidentifycode = model.contrAgentAIdentifyCode
        contragentasname = model.contrAgentAsName
        bankbid = model.bankBId
        accountbno = model.accountBNo
        contragentbidentifycode = model.contrAgentBIdentifyCode
        contragentbsname = model.contrAgentBsName
        platpurpose = model.platPurpose
        summa = model.summa.toLong()
        currencyid = model.currencyId
        statusid = model.statusId
        statusname = model.statusName
        paymenttypeid = model.paymentTypeId
        platpur4unpaiddocid = model.platPur4UnpaidDocId
        namepurposeid = model.namePurposeId
        nonpaymentcipherid = model.nonPaymentCipherId
        rejectionreason = model.rejectionReason
        extendreason = model.extendReason
        acceptid = model.acceptId
        acceptname = model.acceptName
        checked = false
    }
}

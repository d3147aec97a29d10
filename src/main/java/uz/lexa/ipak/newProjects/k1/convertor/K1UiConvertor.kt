package uz.lexa.ipak.newProjects.k1.convertor

import uz.lexa.ipak.domain.remote.k1.model.getDocuments.GetK1DocumentsItemsModel
import uz.lexa.ipak.model.K1Item

/**
 * Arguments are positional, so their order must match K1Item's constructor exactly; summa is
 * narrowed with toLong, and the final flag always starts false.
 */
fun GetK1DocumentsItemsModel.toUiModel(): K1Item {
    return K1Item(
        clientId,
        siteId,
        documentNo,
        documentDate,
        acceptDate,
        processDate,
        expectDate,
        id,
        bankAId,
        accountANo,
        contrAgentAIdentifyCode,
        contrAgentAsName,
        bankBId,
        accountBNo,
        contrAgentBIdentifyCode,
        contrAgentBsName,
        platPurpose,
        summa.toLong(),
        currencyId,
        statusId,
        statusName,
        paymentTypeId,
        platPur4UnpaidDocId,
        namePurposeId,
        nonPaymentCipherId,
        rejectionReason,
        extendReason,
        acceptId,
        acceptName,
        false
    )
}

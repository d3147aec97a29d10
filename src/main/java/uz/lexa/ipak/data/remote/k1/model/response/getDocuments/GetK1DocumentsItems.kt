package uz.lexa.ipak.data.remote.k1.model.response.getDocuments

import uz.iyb.network.v2.model.DtoDocumentsK1Document
import uz.lexa.ipak.domain.remote.k1.model.getDocuments.GetK1DocumentsItemsModel

/**
 * Maps one server document to the domain model and attaches the caller's clientId. Every absent
 * field becomes an empty string, 0, 0L or 0.0. A missing id, amount or status therefore looks the
 * same as a real zero or blank, so downstream code cannot tell them apart.
 */
fun DtoDocumentsK1Document.toDomainModel(clientId: Long): GetK1DocumentsItemsModel =
    GetK1DocumentsItemsModel(
        clientId = clientId,
        acceptDate = acceptDate.orEmpty(),
        acceptId = acceptId ?: 0,
        acceptName = acceptName.orEmpty(),
        debitAccount = debitAccount.orEmpty(),
        creditAccount = creditAccount.orEmpty(),
        debitBank = debitBank.orEmpty(),
        creditBank = creditBank.orEmpty(),
        debitIdentifyCode = debitIdentifyCode.orEmpty(),
        debitName = debitName.orEmpty(),
        creditIdentifyCode = creditIdentifyCode.orEmpty(),
        creditName = creditName.orEmpty(),
        currencyId = currencyId ?: 0,
        documentDate = documentDate.orEmpty(),
        documentNumber = documentNumber.orEmpty(),
        expectDate = expectDate.orEmpty(),
        extendReason = extendReason.orEmpty(),
        id = id ?: 0L,
        namePurposeId = namePurposeId ?: 0,
        nonPaymentCipherId = nonPaymentCipherId ?: 0,
        paymentTypeId = paymentTypeId ?: 0,
        paymentPurposeForUnpaidDocumentId = paymentPurposeForUnpaidDocumentId ?: 0,
        paymentPurpose = paymentPurpose.orEmpty(),
        processDate = processDate.orEmpty(),
        rejectionReason = rejectionReason.orEmpty(),
        siteId = siteId ?: 0,
        statusId = statusId ?: 0,
        statusName = statusName.orEmpty(),
        amount = amount ?: 0.0
    )

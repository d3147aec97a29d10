/*
 * Converts a network K1 document into the domain item model and replaces each missing value with a
 * default: empty text for strings, 0 for ids, 0L for the document id and 0.0 for the amount.
 */
package uz.lexa.ipak.data.remote.k1.model.response.getDocuments

import uz.iyb.network.v2.model.DtoDocumentsK1Document
import uz.lexa.ipak.domain.remote.k1.model.getDocuments.GetK1DocumentsItemsModel

/**
 * Debit fields fill the A side (account, bank, counterparty code and name) and credit fields fill
 * the B side. clientId comes from the caller, not the DTO. Because of the defaults, a missing id
 * or status cannot be told apart from a real 0.
 */
fun DtoDocumentsK1Document.toDomainModel(clientId: Long): GetK1DocumentsItemsModel =
    GetK1DocumentsItemsModel(
        clientId = clientId,
        acceptDate = acceptDate.orEmpty(),
        acceptId = acceptId ?: 0,
        acceptName = acceptName.orEmpty(),
        accountANo = debitAccount.orEmpty(),
        accountBNo = creditAccount.orEmpty(),
        bankAId = debitBank.orEmpty(),
        bankBId = creditBank.orEmpty(),
        contrAgentAIdentifyCode = debitIdentifyCode.orEmpty(),
        contrAgentAsName = debitName.orEmpty(),
        contrAgentBIdentifyCode = creditIdentifyCode.orEmpty(),
        contrAgentBsName = creditName.orEmpty(),
        currencyId = currencyId ?: 0,
        documentDate = documentDate.orEmpty(),
        documentNo = documentNumber.orEmpty(),
        expectDate = expectDate.orEmpty(),
        extendReason = extendReason.orEmpty(),
        id = id ?: 0L,
        namePurposeId = namePurposeId ?: 0,
        nonPaymentCipherId = nonPaymentCipherId ?: 0,
        paymentTypeId = paymentTypeId ?: 0,
        platPur4UnpaidDocId = paymentPurposeForUnpaidDocumentId ?: 0,
        platPurpose = paymentPurpose.orEmpty(),
        processDate = processDate.orEmpty(),
        rejectionReason = rejectionReason.orEmpty(),
        siteId = siteId ?: 0,
        statusId = statusId ?: 0,
        statusName = statusName.orEmpty(),
        summa = amount ?: 0.0
    )

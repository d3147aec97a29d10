/*
 * Declares the remote operations on currency purchase documents: listing, creating or editing,
 * deleting, signing and confirming them. Each call is a suspend function that takes the client id
 * and an optional sid. Each returns a domain model rather than a raw response, so implementations
 * must do the mapping.
 */
package uz.lexa.ipak.data.currencyPurchase.domain

import uz.lexa.ipak.data.currencyPurchase.domain.model.confirm.ConfirmCurrencyPurchaseDocumentModel
import uz.lexa.ipak.data.currencyPurchase.domain.model.create.CreateCurrencyPurchaseDocumentModel
import uz.lexa.ipak.data.currencyPurchase.domain.model.delete.DeleteCurrencyPurchaseDocumentModel
import uz.lexa.ipak.data.currencyPurchase.domain.model.docs.GetCurrencyPurchaseDocsModel
import uz.lexa.ipak.data.currencyPurchase.domain.model.sign.SignCurrencyPurchaseDocumentModel
import uz.lexa.ipak.data.currencyPurchase.domain.useCase.confirm.ConfirmCurrencyPurchaseDocumentUseCaseSignParams

interface CurrencyPurchaseRemoteDataSource {

    suspend fun getDocuments(
        clientId: Long,
        sid: String?,
        account: String?,
        deal: String?,
        startDate: String?,
        endDate: String?,
        state: String?,
    ): GetCurrencyPurchaseDocsModel

    /**
     * Serves both creation and editing, with edit and docId pointing at an existing document;
     * amounts are Long, while most other fields are nullable strings.
     */
    suspend fun createDocument(
        action: Int,
        edit: Boolean,
        docId: Long?,
        clientId: Long,
        sid: String?,
        accClSum: String?,
        accClVal: String?,
        accClValSp: String?,
        accClVal22613: String?,
        maxCourse: Long,
        s901: String?,
        summa: Long,
        valName: String?,
        valSumm: Long,
        idn: String?,
        country: String?,
        purpose: String?,
        idPurpose: String?,
        contractNo: String?,
        purposeDop: String?,
        contractDate: String?,
    ): CreateCurrencyPurchaseDocumentModel

    /**
     * Takes a list of ids, so one call can remove several documents.
     */
    suspend fun deleteDocument(
        clientId: Long,
        sid: String?,
        ids: List<Long>,
    ): DeleteCurrencyPurchaseDocumentModel

    suspend fun confirmDocument(
        clientId: Long,
        sid: String?,
        signs: List<ConfirmCurrencyPurchaseDocumentUseCaseSignParams>,
    ): ConfirmCurrencyPurchaseDocumentModel

    /**
     * Signs several documents at once with the chosen method, certificate number and pass code,
     * and returns the signature entries.
     */
    suspend fun signDocument(
        ids: List<Long>,
        clientId: Long,
        sid: String?,
        signMethod: Int,
        signCertNumber: String?,
        signPassCode: String?,
    ): SignCurrencyPurchaseDocumentModel

}

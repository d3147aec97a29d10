package uz.lexa.ipak.data.currencyPurchase.data

import javax.inject.Inject
import uz.lexa.ipak.data.currencyPurchase.data.model.request.confirm.ConfirmCurrencyPurchaseDocumentRequestParams
import uz.lexa.ipak.data.currencyPurchase.data.model.request.confirm.ConfirmCurrencyPurchaseDocumentRequestSignParams
import uz.lexa.ipak.data.currencyPurchase.data.model.request.create.CreateCurrencyPurchaseDocumentRequestParams
import uz.lexa.ipak.data.currencyPurchase.data.model.request.create.CreateCurrencyPurchaseDocumentRequestPaymentParams
import uz.lexa.ipak.data.currencyPurchase.data.model.request.delete.DeleteCurrencyPurchaseDocumentRequestParams
import uz.lexa.ipak.data.currencyPurchase.data.model.request.docs.GetCurrencyPurchaseRequestFilterParams
import uz.lexa.ipak.data.currencyPurchase.data.model.request.docs.GetCurrencyPurchaseRequestParams
import uz.lexa.ipak.data.currencyPurchase.data.model.request.sign.SignCurrencyPurchaseDocumentRequestParams
import uz.lexa.ipak.data.currencyPurchase.data.model.request.sign.SignCurrencyPurchaseDocumentRequestSignParams
import uz.lexa.ipak.data.currencyPurchase.data.model.response.confirm.toDomain
import uz.lexa.ipak.data.currencyPurchase.data.model.response.create.toDomain
import uz.lexa.ipak.data.currencyPurchase.data.model.response.delete.toDomain
import uz.lexa.ipak.data.currencyPurchase.data.model.response.docs.toDomain
import uz.lexa.ipak.data.currencyPurchase.data.model.response.sign.toDomain
import uz.lexa.ipak.data.currencyPurchase.domain.CurrencyPurchaseRemoteDataSource
import uz.lexa.ipak.data.currencyPurchase.domain.model.confirm.ConfirmCurrencyPurchaseDocumentModel
import uz.lexa.ipak.data.currencyPurchase.domain.model.create.CreateCurrencyPurchaseDocumentModel
import uz.lexa.ipak.data.currencyPurchase.domain.model.delete.DeleteCurrencyPurchaseDocumentModel
import uz.lexa.ipak.data.currencyPurchase.domain.model.docs.GetCurrencyPurchaseDocsModel
import uz.lexa.ipak.data.currencyPurchase.domain.model.sign.SignCurrencyPurchaseDocumentModel
import uz.lexa.ipak.data.currencyPurchase.domain.useCase.confirm.ConfirmCurrencyPurchaseDocumentUseCaseSignParams

/**
 * Maps the domain-level arguments onto request bodies.
 */
class CurrencyPurchaseRemoteDataSourceImpl @Inject constructor(
    private val api: CurrencyPurchaseApi
) : CurrencyPurchaseRemoteDataSource {

    /**
     * clientId is required, while sid and all five filter arguments may be null.
     */
    override suspend fun getDocuments(
        clientId: Long,
        sid: String?,
        account: String?,
        deal: String?,
        startDate: String?,
        endDate: String?,
        state: String?
    ): GetCurrencyPurchaseDocsModel {
        // A filter object is sent only when at least one filter argument is set. With all five
        // null, the filter field itself is null. With only state set, a filter is built whose
        // other four fields are null.
        return api.getCurrencyPurchaseDocs(
                GetCurrencyPurchaseRequestParams(
                    clientId = clientId,
                    sid = sid,
                    filter = if (account == null && deal == null && startDate == null && endDate == null && state == null) {
                        null
                    } else {
                        GetCurrencyPurchaseRequestFilterParams(
                            account = account,
                            deal = deal,
                            startDate = startDate,
                            endDate = endDate,
                            state = state
                        )
                    }
                )
            ).toDomain()
    }

    /**
     * Handles both buy and sell documents, for creation and editing alike. docId is placed in the
     * body whatever the value of edit.
     */
    override suspend fun createDocument(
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
        contractDate: String?
    ): CreateCurrencyPurchaseDocumentModel {
        // Only action value 2 selects sell. Any other value, including 0, 1 or an unexpected
        // number, falls back to buy.
        val endPoint = if (action == 2) "sell" else "buy"
        // For example, edit=true with action=2 posts to sell/edit, and edit=false with action=1
        // posts to buy/create.
        val finalFunc = if (edit) "edit" else "create"

        // The amount fields are passed through unchanged as Long values.
        return api.createDocument(endPoint, finalFunc,
            CreateCurrencyPurchaseDocumentRequestParams(
                clientId = clientId,
                sid = sid,
                docId = docId,
                payment = CreateCurrencyPurchaseDocumentRequestPaymentParams(
                    accClSum = accClSum,
                    accClVal = accClVal,
                    accClValSp = accClValSp,
                    accClVal22613 = accClVal22613,
                    maxCourse = maxCourse,
                    s901 = s901,
                    summa = summa,
                    valName = valName,
                    valSumm = valSumm,
                    idn = idn,
                    country = country,
                    purpose = purpose,
                    idPurpose = idPurpose,
                    contractNo = contractNo,
                    purposeDop = purposeDop,
                    contractDate = contractDate
                )
            )).toDomain()
    }

    /**
     * Deletes all listed ids in a single call. The list is forwarded as is, so an empty or
     * duplicated list reaches the server unchanged.
     */
    override suspend fun deleteDocument(
        clientId: Long,
        sid: String?,
        ids: List<Long>
    ): DeleteCurrencyPurchaseDocumentModel {
        return api.deleteDocuments(
            DeleteCurrencyPurchaseDocumentRequestParams(
                clientId = clientId,
                sid = sid,
                ids = ids
            )
        ).toDomain()
    }

    /**
     * Sends previously produced signatures for confirmation. Each use-case sign entry is mapped
     * into one request entry, keeping both order and count.
     */
    override suspend fun confirmDocument(
        clientId: Long,
        sid: String?,
        signs: List<ConfirmCurrencyPurchaseDocumentUseCaseSignParams>
    ): ConfirmCurrencyPurchaseDocumentModel {
        return api.confirmDocuments(
            ConfirmCurrencyPurchaseDocumentRequestParams(
                sid = sid,
                clientId = clientId,
                signs = signs.map {
                    // signMethod becomes method and signCertNum becomes certNum; signature and
                    // docId keep their names.
                    ConfirmCurrencyPurchaseDocumentRequestSignParams(
                        method = it.signMethod,
                        certNum = it.signCertNum,
                        signature = it.signature,
                        docId = it.docId
                    )
                }
            )
        ).toDomain()
    }

    /**
     * Signs every listed id with one shared sign block, so all documents use the same method,
     * certificate number and pass code.
     */
    override suspend fun signDocument(
        ids: List<Long>,
        clientId: Long,
        sid: String?,
        signMethod: Int,
        signCertNumber: String?,
        signPassCode: String?
    ): SignCurrencyPurchaseDocumentModel {
        // Unlike confirmDocument, no signature is sent here; the request holds only the sign
        // method, certificate number and pass code.
        return api.signDocument(
            SignCurrencyPurchaseDocumentRequestParams(
                clientId = clientId,
                ids = ids,
                sid = sid,
                sign = SignCurrencyPurchaseDocumentRequestSignParams(
                    method = signMethod,
                    certNum = signCertNumber,
                    passCode = signPassCode
                )
            )
        ).toDomain()
    }

}

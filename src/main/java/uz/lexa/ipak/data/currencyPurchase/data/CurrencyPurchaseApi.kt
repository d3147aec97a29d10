/*
 * Declares the Retrofit endpoints for currency exchange documents: listing, creating or editing,
 * deleting, confirming and signing. Each call is a suspend POST that takes a request body object
 * and returns a typed response. CurrencyPurchaseRemoteDataSourceImpl builds those bodies and
 * converts the responses into domain models.
 */
package uz.lexa.ipak.data.currencyPurchase.data

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import uz.lexa.ipak.data.currencyPurchase.data.model.request.confirm.ConfirmCurrencyPurchaseDocumentRequestParams
import uz.lexa.ipak.data.currencyPurchase.data.model.request.create.CreateCurrencyPurchaseDocumentRequestParams
import uz.lexa.ipak.data.currencyPurchase.data.model.request.delete.DeleteCurrencyPurchaseDocumentRequestParams
import uz.lexa.ipak.data.currencyPurchase.data.model.request.docs.GetCurrencyPurchaseRequestParams
import uz.lexa.ipak.data.currencyPurchase.data.model.request.sign.SignCurrencyPurchaseDocumentRequestParams
import uz.lexa.ipak.data.currencyPurchase.data.model.response.confirm.ConfirmCurrencyPurchaseDocumentResponse
import uz.lexa.ipak.data.currencyPurchase.data.model.response.create.CreateCurrencyPurchaseDocumentResponse
import uz.lexa.ipak.data.currencyPurchase.data.model.response.delete.DeleteDocResponse
import uz.lexa.ipak.data.currencyPurchase.data.model.response.docs.GetCurrencyPurchaseDocsResponse
import uz.lexa.ipak.data.currencyPurchase.data.model.response.sign.SignCurrencyPurchaseDocumentResponse

interface CurrencyPurchaseApi {

    @POST("/v1/api/exchange/docs/get")
    suspend fun getCurrencyPurchaseDocs(
        @Body getCurrencyPurchaseRequestParams: GetCurrencyPurchaseRequestParams
    ): GetCurrencyPurchaseDocsResponse

    /**
     * Both path segments come from the caller. The data source sends buy or sell for action and
     * create or edit for func, giving, for example, /v1/api/exchange/sell/edit.
     */
    @POST("/v1/api/exchange/{action}/{func}")
    suspend fun createDocument(
        @Path("action") action: String,
        @Path("func") func: String,
        @Body createCurrencyPurchaseDocumentRequestParams: CreateCurrencyPurchaseDocumentRequestParams
    ): CreateCurrencyPurchaseDocumentResponse

    /**
     * The body carries a list of ids, so several documents can be deleted in one request.
     */
    @POST("/v1/api/exchange/docs/delete")
    suspend fun deleteDocuments(
        @Body deleteCurrencyPurchaseDocumentRequestParams: DeleteCurrencyPurchaseDocumentRequestParams
    ): DeleteDocResponse

    /**
     * The confirm body carries one signature entry per document, each with its own docId, as built
     * by confirmDocument in the data source.
     */
    @POST("/v1/api/exchange/docs/confirm")
    suspend fun confirmDocuments(
        @Body confirmCurrencyPurchaseDocumentRequestParams: ConfirmCurrencyPurchaseDocumentRequestParams
    ): ConfirmCurrencyPurchaseDocumentResponse

    /**
     * The sign body carries a single sign block that applies to a whole list of ids.
     */
    @POST("/v1/api/exchange/docs/sign")
    suspend fun signDocument(
        @Body signCurrencyPurchaseDocumentRequestParams: SignCurrencyPurchaseDocumentRequestParams
    ): SignCurrencyPurchaseDocumentResponse

}

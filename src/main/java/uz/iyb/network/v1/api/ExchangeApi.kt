/*
 * Wraps nine currency-exchange endpoints of an HTTP service as suspend calls built on ApiClient.
 * Every call follows the same path. It takes an optional request object and builds a RequestConfig
 * with POST, a fixed path, empty query and header maps and no authentication. It hands the config
 * and body to the inherited jsonRequest, then wraps the raw result in HttpResponse together with a
 * TypedBodyProvider that knows the expected response class. The class keeps no state of its own
 * between calls, since client, base URL and JSON settings are held by ApiClient. On the client
 * side no call depends on another having run first.
 */
package uz.iyb.network.v1.api

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine
import io.ktor.util.reflect.typeInfo
import kotlinx.serialization.json.Json
import uz.iyb.network.v1.infrastructure.ApiClient
import uz.iyb.network.v1.infrastructure.HttpResponse
import uz.iyb.network.v1.infrastructure.RequestConfig
import uz.iyb.network.v1.infrastructure.RequestMethod
import uz.iyb.network.v1.infrastructure.TypedBodyProvider
import uz.iyb.network.v1.model.AccountsDtoV1RequestsExchangeConfirmCurrencyExchangeSidRequest
import uz.iyb.network.v1.model.AccountsDtoV1RequestsExchangeCreateCurrencyBuySidRequest
import uz.iyb.network.v1.model.AccountsDtoV1RequestsExchangeCreateCurrencySellSidRequest
import uz.iyb.network.v1.model.AccountsDtoV1RequestsExchangeDeleteCurencyDocSidRequest
import uz.iyb.network.v1.model.AccountsDtoV1RequestsExchangeEditCurrencyBuySidRequest
import uz.iyb.network.v1.model.AccountsDtoV1RequestsExchangeEditCurrencySellSidRequest
import uz.iyb.network.v1.model.AccountsDtoV1RequestsExchangeGetExchangeCurrencyCourseSidRequest
import uz.iyb.network.v1.model.AccountsDtoV1RequestsExchangeGetExchangeCurrencyDocsSidRequest
import uz.iyb.network.v1.model.AccountsDtoV1RequestsExchangeSignCurrencyDocSidRequest
import uz.iyb.network.v1.model.AccountsDtoV1ResponseAccountsGetExchangeCurrencyCourseResponse
import uz.iyb.network.v1.model.AccountsDtoV1ResponseAccountsGetExchangeCurrencyDocsResponse
import uz.iyb.network.v1.model.AccountsDtoV1ResponseExchangeBuyCreateCurrencyBuyResponse
import uz.iyb.network.v1.model.AccountsDtoV1ResponseExchangeBuyEditCurrencyBuyResponse
import uz.iyb.network.v1.model.AccountsDtoV1ResponseExchangeConfirmCurrencyExchangeResponse
import uz.iyb.network.v1.model.AccountsDtoV1ResponseExchangeDeleteCurrencyExchangeResponse
import uz.iyb.network.v1.model.AccountsDtoV1ResponseExchangeSellCreateCurrencySellResponse
import uz.iyb.network.v1.model.AccountsDtoV1ResponseExchangeSellEditCurrencySellResponse
import uz.iyb.network.v1.model.AccountsDtoV1ResponseExchangeSignCurrencyDocResponse

/**
 * Open, and every endpoint method is open too, so a subclass can replace one endpoint and still
 * rely on ApiClient for the transport used by the rest.
 */
open class ExchangeApi : ApiClient {

    /**
     * Lets ApiClient build its own HTTP client from an optional engine and configuration block.
     * With no arguments it uses the local default base URL and ApiClient.JSON_DEFAULT for
     * serialization.
     */
    constructor(
        baseUrl: String = "http://localhost:2755",
        httpClientEngine: HttpClientEngine? = null,
        httpClientConfig: ((HttpClientConfig<*>) -> Unit)? = null,
        jsonSerializer: Json = ApiClient.JSON_DEFAULT,
    ) : super(baseUrl = baseUrl, httpClientEngine = httpClientEngine, httpClientConfig = httpClientConfig, jsonSerializer = jsonSerializer)

    /**
     * Reuses an HttpClient created elsewhere instead of building one; no jsonSerializer argument
     * is passed on this path.
     */
    constructor(
        baseUrl: String,
        httpClient: HttpClient,
    ) : super(baseUrl = baseUrl, httpClient = httpClient)

    /**
     * 
     * Метод для создания покупки валюты
     * @param accountsDtoV1RequestsExchangeCreateCurrencyBuySidRequest 
     * @return AccountsDtoV1ResponseExchangeBuyCreateCurrencyBuyResponse
     */
    open suspend fun v1ApiExchangeBuyCreatePost(accountsDtoV1RequestsExchangeCreateCurrencyBuySidRequest: AccountsDtoV1RequestsExchangeCreateCurrencyBuySidRequest? = null): HttpResponse<AccountsDtoV1ResponseExchangeBuyCreateCurrencyBuyResponse> {
        // Empty, so jsonRequest is given no auth scheme names; this agrees with
        // requiresAuthentication = false in the config below.
        val localVariableAuthNames: List<String> = listOf()
        // The parameter defaults to null, so a caller may omit the request; whatever is passed,
        // null included, is forwarded unchanged as the body.
        val localVariableBody: AccountsDtoV1RequestsExchangeCreateCurrencyBuySidRequest? = accountsDtoV1RequestsExchangeCreateCurrencyBuySidRequest
        // Query and header maps are created fresh and empty on every call, so nothing set for one
        // request carries into another; this method sends its input only in the JSON body.
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // The path has no host part; the host comes from the base URL given to the constructor and
        // stored in ApiClient.
        val localVariableConfig = RequestConfig<Any?>(
            method = RequestMethod.POST,
            path = "/v1/api/exchange/buy/create",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false
        )

        // Suspends until jsonRequest returns. Nothing here catches exceptions, so any failure it
        // throws reaches the caller directly.
        val localVariableResponse = jsonRequest(localVariableConfig, localVariableBody, localVariableAuthNames)
        // typeInfo captures the full response type at compile time, so TypedBodyProvider can read
        // the body as that class later without the caller naming the type again.
        return HttpResponse(localVariableResponse, TypedBodyProvider<AccountsDtoV1ResponseExchangeBuyCreateCurrencyBuyResponse>(typeInfo<AccountsDtoV1ResponseExchangeBuyCreateCurrencyBuyResponse>()))
    }

    /**
     * 
     * Метод для редактирования покупки валюты
     * @param accountsDtoV1RequestsExchangeEditCurrencyBuySidRequest 
     * @return AccountsDtoV1ResponseExchangeBuyEditCurrencyBuyResponse
     */
    open suspend fun v1ApiExchangeBuyEditPost(accountsDtoV1RequestsExchangeEditCurrencyBuySidRequest: AccountsDtoV1RequestsExchangeEditCurrencyBuySidRequest? = null): HttpResponse<AccountsDtoV1ResponseExchangeBuyEditCurrencyBuyResponse> {
        // Same pattern as creating a purchase, differing only in request class, path and response
        // class. Keep those three aligned when editing, because the path decides which reply
        // arrives while TypedBodyProvider decides which class it is read as.
        val localVariableAuthNames: List<String> = listOf()
        val localVariableBody: AccountsDtoV1RequestsExchangeEditCurrencyBuySidRequest? = accountsDtoV1RequestsExchangeEditCurrencyBuySidRequest
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        val localVariableConfig = RequestConfig<Any?>(
            method = RequestMethod.POST,
            path = "/v1/api/exchange/buy/edit",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false
        )

        // Goes through the same inherited jsonRequest as every other method here, so the
        // serializer and client settings chosen at construction apply to every endpoint alike.
        val localVariableResponse = jsonRequest(localVariableConfig, localVariableBody, localVariableAuthNames)
        return HttpResponse(localVariableResponse, TypedBodyProvider<AccountsDtoV1ResponseExchangeBuyEditCurrencyBuyResponse>(typeInfo<AccountsDtoV1ResponseExchangeBuyEditCurrencyBuyResponse>()))
    }

    /**
     * 
     * Метод для получения курсов валют
     * @param accountsDtoV1RequestsExchangeGetExchangeCurrencyCourseSidRequest 
     * @return AccountsDtoV1ResponseAccountsGetExchangeCurrencyCourseResponse
     */
    open suspend fun v1ApiExchangeCourseGetPost(accountsDtoV1RequestsExchangeGetExchangeCurrencyCourseSidRequest: AccountsDtoV1RequestsExchangeGetExchangeCurrencyCourseSidRequest? = null): HttpResponse<AccountsDtoV1ResponseAccountsGetExchangeCurrencyCourseResponse> {
        val localVariableAuthNames: List<String> = listOf()
        val localVariableBody: AccountsDtoV1RequestsExchangeGetExchangeCurrencyCourseSidRequest? = accountsDtoV1RequestsExchangeGetExchangeCurrencyCourseSidRequest
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // Fetching the course is a read, yet it is still sent as POST. Because the query map stays
        // empty, any selection criteria have to travel inside the request object.
        val localVariableConfig = RequestConfig<Any?>(
            method = RequestMethod.POST,
            path = "/v1/api/exchange/course/get",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false
        )

        val localVariableResponse = jsonRequest(localVariableConfig, localVariableBody, localVariableAuthNames)
        // This response class comes from the Accounts response group rather than Exchange, as in
        // the docs lookup further down. The generic argument and the typeInfo argument must name
        // the same class.
        return HttpResponse(localVariableResponse, TypedBodyProvider<AccountsDtoV1ResponseAccountsGetExchangeCurrencyCourseResponse>(typeInfo<AccountsDtoV1ResponseAccountsGetExchangeCurrencyCourseResponse>()))
    }

    /**
     * 
     * Метод для подтверждения документа
     * @param accountsDtoV1RequestsExchangeConfirmCurrencyExchangeSidRequest 
     * @return AccountsDtoV1ResponseExchangeConfirmCurrencyExchangeResponse
     */
    open suspend fun v1ApiExchangeDocsConfirmPost(accountsDtoV1RequestsExchangeConfirmCurrencyExchangeSidRequest: AccountsDtoV1RequestsExchangeConfirmCurrencyExchangeSidRequest? = null): HttpResponse<AccountsDtoV1ResponseExchangeConfirmCurrencyExchangeResponse> {
        val localVariableAuthNames: List<String> = listOf()
        val localVariableBody: AccountsDtoV1RequestsExchangeConfirmCurrencyExchangeSidRequest? = accountsDtoV1RequestsExchangeConfirmCurrencyExchangeSidRequest
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // Confirm, delete, get and sign all share the docs path prefix and differ only in the last
        // segment.
        val localVariableConfig = RequestConfig<Any?>(
            method = RequestMethod.POST,
            path = "/v1/api/exchange/docs/confirm",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false
        )

        // The response carries no information on whether signing happened first; any ordering
        // between sign and confirm is left to the caller and the server.
        val localVariableResponse = jsonRequest(localVariableConfig, localVariableBody, localVariableAuthNames)
        return HttpResponse(localVariableResponse, TypedBodyProvider<AccountsDtoV1ResponseExchangeConfirmCurrencyExchangeResponse>(typeInfo<AccountsDtoV1ResponseExchangeConfirmCurrencyExchangeResponse>()))
    }

    /**
     * 
     * Метод для удаления документа
     * @param accountsDtoV1RequestsExchangeDeleteCurencyDocSidRequest 
     * @return AccountsDtoV1ResponseExchangeDeleteCurrencyExchangeResponse
     */
    open suspend fun v1ApiExchangeDocsDeletePost(accountsDtoV1RequestsExchangeDeleteCurencyDocSidRequest: AccountsDtoV1RequestsExchangeDeleteCurencyDocSidRequest? = null): HttpResponse<AccountsDtoV1ResponseExchangeDeleteCurrencyExchangeResponse> {
        val localVariableAuthNames: List<String> = listOf()
        val localVariableBody: AccountsDtoV1RequestsExchangeDeleteCurencyDocSidRequest? = accountsDtoV1RequestsExchangeDeleteCurencyDocSidRequest
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // Deletion is sent as POST like every other call here, not as an HTTP DELETE, so whatever
        // identifies the document has to be inside the request object.
        val localVariableConfig = RequestConfig<Any?>(
            method = RequestMethod.POST,
            path = "/v1/api/exchange/docs/delete",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false
        )

        // A null request still produces a call, with the null body forwarded to jsonRequest as it
        // is.
        val localVariableResponse = jsonRequest(localVariableConfig, localVariableBody, localVariableAuthNames)
        return HttpResponse(localVariableResponse, TypedBodyProvider<AccountsDtoV1ResponseExchangeDeleteCurrencyExchangeResponse>(typeInfo<AccountsDtoV1ResponseExchangeDeleteCurrencyExchangeResponse>()))
    }

    /**
     * 
     * Метод для получения операции обмена валюты
     * @param accountsDtoV1RequestsExchangeGetExchangeCurrencyDocsSidRequest 
     * @return AccountsDtoV1ResponseAccountsGetExchangeCurrencyDocsResponse
     */
    open suspend fun v1ApiExchangeDocsGetPost(accountsDtoV1RequestsExchangeGetExchangeCurrencyDocsSidRequest: AccountsDtoV1RequestsExchangeGetExchangeCurrencyDocsSidRequest? = null): HttpResponse<AccountsDtoV1ResponseAccountsGetExchangeCurrencyDocsResponse> {
        val localVariableAuthNames: List<String> = listOf()
        val localVariableBody: AccountsDtoV1RequestsExchangeGetExchangeCurrencyDocsSidRequest? = accountsDtoV1RequestsExchangeGetExchangeCurrencyDocsSidRequest
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // Lookup of exchange operations uses the same fixed POST shape; filtering can only be
        // expressed through fields of the request object.
        val localVariableConfig = RequestConfig<Any?>(
            method = RequestMethod.POST,
            path = "/v1/api/exchange/docs/get",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false
        )

        val localVariableResponse = jsonRequest(localVariableConfig, localVariableBody, localVariableAuthNames)
        // The returned wrapper pairs the raw response with the provider; obtaining the typed body
        // from it is left to HttpResponse.
        return HttpResponse(localVariableResponse, TypedBodyProvider<AccountsDtoV1ResponseAccountsGetExchangeCurrencyDocsResponse>(typeInfo<AccountsDtoV1ResponseAccountsGetExchangeCurrencyDocsResponse>()))
    }

    /**
     * 
     * Метод для подписи документа
     * @param accountsDtoV1RequestsExchangeSignCurrencyDocSidRequest 
     * @return AccountsDtoV1ResponseExchangeSignCurrencyDocResponse
     */
    open suspend fun v1ApiExchangeDocsSignPost(accountsDtoV1RequestsExchangeSignCurrencyDocSidRequest: AccountsDtoV1RequestsExchangeSignCurrencyDocSidRequest? = null): HttpResponse<AccountsDtoV1ResponseExchangeSignCurrencyDocResponse> {
        val localVariableAuthNames: List<String> = listOf()
        val localVariableBody: AccountsDtoV1RequestsExchangeSignCurrencyDocSidRequest? = accountsDtoV1RequestsExchangeSignCurrencyDocSidRequest
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // Signing is a separate request from confirming. This class enforces no order among sign,
        // confirm and delete, so the sequence is up to the caller.
        val localVariableConfig = RequestConfig<Any?>(
            method = RequestMethod.POST,
            path = "/v1/api/exchange/docs/sign",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false
        )

        val localVariableResponse = jsonRequest(localVariableConfig, localVariableBody, localVariableAuthNames)
        return HttpResponse(localVariableResponse, TypedBodyProvider<AccountsDtoV1ResponseExchangeSignCurrencyDocResponse>(typeInfo<AccountsDtoV1ResponseExchangeSignCurrencyDocResponse>()))
    }

    /**
     * 
     * Метод для создания продажи валюты
     * @param accountsDtoV1RequestsExchangeCreateCurrencySellSidRequest 
     * @return AccountsDtoV1ResponseExchangeSellCreateCurrencySellResponse
     */
    open suspend fun v1ApiExchangeSellCreatePost(accountsDtoV1RequestsExchangeCreateCurrencySellSidRequest: AccountsDtoV1RequestsExchangeCreateCurrencySellSidRequest? = null): HttpResponse<AccountsDtoV1ResponseExchangeSellCreateCurrencySellResponse> {
        // Sell create and edit mirror buy create and edit with their own request and response
        // classes; the paths differ only in the buy or sell segment.
        val localVariableAuthNames: List<String> = listOf()
        val localVariableBody: AccountsDtoV1RequestsExchangeCreateCurrencySellSidRequest? = accountsDtoV1RequestsExchangeCreateCurrencySellSidRequest
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        val localVariableConfig = RequestConfig<Any?>(
            method = RequestMethod.POST,
            path = "/v1/api/exchange/sell/create",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false
        )

        // Both buy and sell creation go through identical request handling, so a change to shared
        // behaviour belongs in ApiClient rather than in one method here.
        val localVariableResponse = jsonRequest(localVariableConfig, localVariableBody, localVariableAuthNames)
        return HttpResponse(localVariableResponse, TypedBodyProvider<AccountsDtoV1ResponseExchangeSellCreateCurrencySellResponse>(typeInfo<AccountsDtoV1ResponseExchangeSellCreateCurrencySellResponse>()))
    }

    /**
     * 
     * Метод для редактирования продажи валюты
     * @param accountsDtoV1RequestsExchangeEditCurrencySellSidRequest 
     * @return AccountsDtoV1ResponseExchangeSellEditCurrencySellResponse
     */
    open suspend fun v1ApiExchangeSellEditPost(accountsDtoV1RequestsExchangeEditCurrencySellSidRequest: AccountsDtoV1RequestsExchangeEditCurrencySellSidRequest? = null): HttpResponse<AccountsDtoV1ResponseExchangeSellEditCurrencySellResponse> {
        val localVariableAuthNames: List<String> = listOf()
        val localVariableBody: AccountsDtoV1RequestsExchangeEditCurrencySellSidRequest? = accountsDtoV1RequestsExchangeEditCurrencySellSidRequest
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // Last of the nine endpoints. Like the rest it sets requiresAuthentication to false and
        // adds no headers, so adding a header means editing this method's map.
        val localVariableConfig = RequestConfig<Any?>(
            method = RequestMethod.POST,
            path = "/v1/api/exchange/sell/edit",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false
        )

        val localVariableResponse = jsonRequest(localVariableConfig, localVariableBody, localVariableAuthNames)
        // Returns as soon as the wrapper is built; how the response status and body are reached
        // afterwards depends on HttpResponse.
        return HttpResponse(localVariableResponse, TypedBodyProvider<AccountsDtoV1ResponseExchangeSellEditCurrencySellResponse>(typeInfo<AccountsDtoV1ResponseExchangeSellEditCurrencySellResponse>()))
    }
}

/*
 * Wraps the exchange endpoints of a remote HTTP service as suspend Kotlin calls: buying and
 * selling currency, reading rates, listing, signing, confirming and deleting exchange documents,
 * and reading contract lists and details. ExchangeApi gets its transport from ApiClient. Each
 * method builds a RequestConfig with a fixed POST path and empty query and header maps. It passes
 * that config and the body to the inherited jsonRequest or request helper, then wraps the raw
 * result in HttpResponse with the Ktor TypeInfo of the expected model. The only state is what
 * ApiClient holds from the constructor, so calls are independent and the code imposes no order on
 * creating, editing, signing, confirming or deleting a document.
 */
package uz.iyb.network.v2.api

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.utils.EmptyContent
import io.ktor.util.reflect.typeInfo
import kotlinx.serialization.json.Json
import uz.iyb.network.v1.infrastructure.ApiClient
import uz.iyb.network.v1.infrastructure.HttpResponse
import uz.iyb.network.v1.infrastructure.RequestConfig
import uz.iyb.network.v1.infrastructure.RequestMethod
import uz.iyb.network.v1.infrastructure.TypedBodyProvider
import uz.iyb.network.v2.model.AccountsDtoRequestExchangesConfirmCurrencyExchangeRequest
import uz.iyb.network.v2.model.AccountsDtoRequestExchangesCreateCurrencyBuyRequest
import uz.iyb.network.v2.model.AccountsDtoRequestExchangesCreateCurrencySellRequest
import uz.iyb.network.v2.model.AccountsDtoRequestExchangesDeleteCurrencyDocRequest
import uz.iyb.network.v2.model.AccountsDtoRequestExchangesEditCurrencyBuyRequest
import uz.iyb.network.v2.model.AccountsDtoRequestExchangesEditCurrencySellRequest
import uz.iyb.network.v2.model.AccountsDtoRequestExchangesGetAllYeisvoContractsRequest
import uz.iyb.network.v2.model.AccountsDtoRequestExchangesGetCurPurCourseRequest
import uz.iyb.network.v2.model.AccountsDtoRequestExchangesGetExchangeCurrencyDocsRequest
import uz.iyb.network.v2.model.AccountsDtoRequestExchangesGetYeisvoContractDetailsRequest
import uz.iyb.network.v2.model.AccountsDtoRequestExchangesSignCurrencyDocRequest
import uz.iyb.network.v2.model.AccountsDtoResponseExchangesGetExchangeCurrencyDocsResponse
import uz.iyb.network.v2.model.IYBBusinessCommonResponseModelsFiltrationFilterMetadata
import uz.iyb.network.v2.model.IYBBusinessCommonResponseModelsIYBResponse
import uz.iyb.network.v2.model.IYBResponseOfAccountsResponseExchangesCreateCurrencyBuyResponse
import uz.iyb.network.v2.model.IYBResponseOfAccountsResponseExchangesCreateCurrencySellResponse
import uz.iyb.network.v2.model.IYBResponseOfAccountsResponseExchangesSignCurrencyDocResponse
import uz.iyb.network.v2.model.IYBResponseOfExchangeCurPurCourseItem
import uz.iyb.network.v2.model.IYBResponseOfExchangeCurrencyExchangeDto
import uz.iyb.network.v2.model.IYBResponseOfGridGridResponseOfYeisvoContract
import uz.iyb.network.v2.model.IYBResponseOfUtilsContractsYeisvoResponseGetContractResponse

/**
 * Every method here sends POST, even those that only read data, and none adds query parameters or
 * headers, so the request model in the body carries every input. The methods differ only in the
 * path, the body type and the response type given to TypedBodyProvider, so adding an endpoint
 * means copying one method and changing those three things.
 */
class ExchangeApi : ApiClient {

    /**
     * Builds the client from parts: the engine and config block are nullable and go straight to
     * ApiClient, and the JSON serializer defaults to JSON_DEFAULT. The default baseUrl names a
     * local host on port 2755, so a caller talking to any other server must pass baseUrl
     * explicitly.
     */
    constructor(
        baseUrl: String = "http://localhost:2755",
        httpClientEngine: HttpClientEngine? = null,
        httpClientConfig: ((HttpClientConfig<*>) -> Unit)? = null,
        jsonSerializer: Json = JSON_DEFAULT,
    ) : super(
        baseUrl = baseUrl,
        httpClientEngine = httpClientEngine,
        httpClientConfig = httpClientConfig,
        jsonSerializer = jsonSerializer,
    )

    /**
     * Reuses an HttpClient the caller has already built. This overload takes no engine, config
     * block or serializer, so these calls run with whatever that client was set up with.
     */
    constructor(baseUrl: String, httpClient: HttpClient) : super(
        baseUrl = baseUrl,
        httpClient = httpClient
    )

    /**
     * Creates a currency purchase order.
     * 
     * @param accountsDtoRequestExchangesCreateCurrencyBuyRequest  (optional)
     * @return IYBResponseOfAccountsResponseExchangesCreateCurrencyBuyResponse
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun v2ApiExchangeBuyCreatePost(accountsDtoRequestExchangesCreateCurrencyBuyRequest: AccountsDtoRequestExchangesCreateCurrencyBuyRequest? = null) : HttpResponse<IYBResponseOfAccountsResponseExchangesCreateCurrencyBuyResponse> {
        // No auth names are listed, and requiresAuthentication is false below, so this method
        // names no security scheme for the request. Any credentials would have to come from how
        // the underlying HttpClient was configured.
        val localVariableAuthNames = listOf<String>()

        // The request model is passed through unchanged. The parameter defaults to null, so a call
        // with no argument hands a null body to jsonRequest, and what is then sent is decided
        // there.
        val localVariableBody = accountsDtoRequestExchangesCreateCurrencyBuyRequest
        // Fresh empty maps are built on each call, so concurrent calls never share query or header
        // state. They exist only because RequestConfig takes them.
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // The config is typed over Any? rather than the request model, which lets the same
        // jsonRequest signature serve every body type in this class.
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.POST,
            path = "/v2/api/exchange/buy/create",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        // jsonRequest is the inherited helper this class uses wherever a request model is sent.
        // Its raw result is not read here but handed to the wrapper on the next line.
        val localVarResponse = jsonRequest<kotlin.Any?>(
            requestConfig = localVariableConfig,
            body = localVariableBody,
            authNames = localVariableAuthNames
        )

        // typeInfo is a reified Ktor helper that captures the full target type, generic arguments
        // included, at the call site. TypedBodyProvider carries it so HttpResponse can read the
        // body as IYBResponseOfAccountsResponseExchangesCreateCurrencyBuyResponse. Changing the
        // declared return type without changing both type arguments here would pair the wrapper
        // with the wrong decoder.
        return HttpResponse(localVarResponse, TypedBodyProvider<IYBResponseOfAccountsResponseExchangesCreateCurrencyBuyResponse>(typeInfo<IYBResponseOfAccountsResponseExchangesCreateCurrencyBuyResponse>()))
    }

    /**
     * Edits buy currency operation details.
     * 
     * @param accountsDtoRequestExchangesEditCurrencyBuyRequest  (optional)
     * @return IYBResponseOfExchangeCurrencyExchangeDto
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun v2ApiExchangeBuyEditPost(accountsDtoRequestExchangesEditCurrencyBuyRequest: AccountsDtoRequestExchangesEditCurrencyBuyRequest? = null) : HttpResponse<IYBResponseOfExchangeCurrencyExchangeDto> {
        val localVariableAuthNames = listOf<String>()

        // This is the same pass-through as the create call: the edit model goes into the body as
        // given, and nothing is merged or checked on the client.
        val localVariableBody = accountsDtoRequestExchangesEditCurrencyBuyRequest
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // Edit goes to its own path rather than reusing the create one. Because no path or query
        // parameter is set, the document being edited can be chosen only through the request
        // model.
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.POST,
            path = "/v2/api/exchange/buy/edit",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        // The call goes through jsonRequest, as in the create method, so both buy calls share one
        // transport route.
        val localVarResponse = jsonRequest<kotlin.Any?>(
            requestConfig = localVariableConfig,
            body = localVariableBody,
            authNames = localVariableAuthNames
        )

        // Both edit calls, buy and sell, decode into the same
        // IYBResponseOfExchangeCurrencyExchangeDto type, so code that handles an edited document
        // can treat the two alike.
        return HttpResponse(localVarResponse, TypedBodyProvider<IYBResponseOfExchangeCurrencyExchangeDto>(typeInfo<IYBResponseOfExchangeCurrencyExchangeDto>()))
    }

    /**
     * Gets currency exchange rates.
     * 
     * @param accountsDtoRequestExchangesGetCurPurCourseRequest  (optional)
     * @return IYBResponseOfExchangeCurPurCourseItem
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun v2ApiExchangeCourseGetPost(accountsDtoRequestExchangesGetCurPurCourseRequest: AccountsDtoRequestExchangesGetCurPurCourseRequest? = null) : HttpResponse<IYBResponseOfExchangeCurPurCourseItem> {
        val localVariableAuthNames = listOf<String>()

        // The rate request model is optional like every other body here. Leaving it out sends the
        // call without any selection criteria of its own.
        val localVariableBody = accountsDtoRequestExchangesGetCurPurCourseRequest
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // Reading rates still uses POST with a body rather than GET with query parameters, because
        // the rate request model is carried as JSON and the query map stays empty.
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.POST,
            path = "/v2/api/exchange/course/get",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        val localVarResponse = jsonRequest<kotlin.Any?>(
            requestConfig = localVariableConfig,
            body = localVariableBody,
            authNames = localVariableAuthNames
        )

        // The rate response is read as IYBResponseOfExchangeCurPurCourseItem, a single item type
        // rather than a list type.
        return HttpResponse(localVarResponse, TypedBodyProvider<IYBResponseOfExchangeCurPurCourseItem>(typeInfo<IYBResponseOfExchangeCurPurCourseItem>()))
    }

    /**
     * Confirms given exchange document.
     * 
     * @param accountsDtoRequestExchangesConfirmCurrencyExchangeRequest  (optional)
     * @return IYBBusinessCommonResponseModelsIYBResponse
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun v2ApiExchangeDocsConfirmPost(accountsDtoRequestExchangesConfirmCurrencyExchangeRequest: AccountsDtoRequestExchangesConfirmCurrencyExchangeRequest? = null) : HttpResponse<IYBBusinessCommonResponseModelsIYBResponse> {
        val localVariableAuthNames = listOf<String>()

        // The confirm model is the only input. Nothing on the client checks whether the document
        // was signed first; that ordering is left to the server.
        val localVariableBody = accountsDtoRequestExchangesConfirmCurrencyExchangeRequest
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // Confirm sits under the docs path with sign, delete and get, so those four share a
        // prefix.
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.POST,
            path = "/v2/api/exchange/docs/confirm",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        val localVarResponse = jsonRequest<kotlin.Any?>(
            requestConfig = localVariableConfig,
            body = localVariableBody,
            authNames = localVariableAuthNames
        )

        // Confirm and delete both return the generic IYBBusinessCommonResponseModelsIYBResponse,
        // which has no document-specific payload type. Sign, by contrast, has a response type of
        // its own.
        return HttpResponse(localVarResponse, TypedBodyProvider<IYBBusinessCommonResponseModelsIYBResponse>(typeInfo<IYBBusinessCommonResponseModelsIYBResponse>()))
    }

    /**
     * Deletes a given exchange document.
     * 
     * @param accountsDtoRequestExchangesDeleteCurrencyDocRequest  (optional)
     * @return IYBBusinessCommonResponseModelsIYBResponse
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun v2ApiExchangeDocsDeletePost(accountsDtoRequestExchangesDeleteCurrencyDocRequest: AccountsDtoRequestExchangesDeleteCurrencyDocRequest? = null) : HttpResponse<IYBBusinessCommonResponseModelsIYBResponse> {
        val localVariableAuthNames = listOf<String>()

        // The delete model goes out as the body unchanged, so the choice of document to remove is
        // made entirely by its fields.
        val localVariableBody = accountsDtoRequestExchangesDeleteCurrencyDocRequest
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // Delete is sent as POST to a docs path, not as an HTTP DELETE, and the document to remove
        // travels in the request body.
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.POST,
            path = "/v2/api/exchange/docs/delete",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        val localVarResponse = jsonRequest<kotlin.Any?>(
            requestConfig = localVariableConfig,
            body = localVariableBody,
            authNames = localVariableAuthNames
        )

        return HttpResponse(localVarResponse, TypedBodyProvider<IYBBusinessCommonResponseModelsIYBResponse>(typeInfo<IYBBusinessCommonResponseModelsIYBResponse>()))
    }

    /**
     * Gets exchange documents.
     * 
     * @param accountsDtoRequestExchangesGetExchangeCurrencyDocsRequest  (optional)
     * @return AccountsDtoResponseExchangesGetExchangeCurrencyDocsResponse
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun v2ApiExchangeDocsGetPost(accountsDtoRequestExchangesGetExchangeCurrencyDocsRequest: AccountsDtoRequestExchangesGetExchangeCurrencyDocsRequest? = null) : HttpResponse<AccountsDtoResponseExchangesGetExchangeCurrencyDocsResponse> {
        val localVariableAuthNames = listOf<String>()

        // The document list filter, if any, comes only from this model, since no query parameters
        // are added below.
        val localVariableBody = accountsDtoRequestExchangesGetExchangeCurrencyDocsRequest
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.POST,
            path = "/v2/api/exchange/docs/get",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        val localVarResponse = jsonRequest<kotlin.Any?>(
            requestConfig = localVariableConfig,
            body = localVariableBody,
            authNames = localVariableAuthNames
        )

        // The result type sits outside the IYBResponseOf family that most other methods here use.
        // Callers should read it through its own model shape rather than assume the common
        // wrapper.
        return HttpResponse(localVarResponse, TypedBodyProvider<AccountsDtoResponseExchangesGetExchangeCurrencyDocsResponse>(typeInfo<AccountsDtoResponseExchangesGetExchangeCurrencyDocsResponse>()))
    }

    /**
     * Signs given exchange document.
     * 
     * @param accountsDtoRequestExchangesSignCurrencyDocRequest  (optional)
     * @return IYBResponseOfAccountsResponseExchangesSignCurrencyDocResponse
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun v2ApiExchangeDocsSignPost(accountsDtoRequestExchangesSignCurrencyDocRequest: AccountsDtoRequestExchangesSignCurrencyDocRequest? = null) : HttpResponse<IYBResponseOfAccountsResponseExchangesSignCurrencyDocResponse> {
        val localVariableAuthNames = listOf<String>()

        // The signing model is forwarded as given. No signature is computed or attached on the
        // client in this method.
        val localVariableBody = accountsDtoRequestExchangesSignCurrencyDocRequest
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // Sign is separate from confirm, so a document can be signed and confirmed through two
        // distinct calls. Nothing here links them.
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.POST,
            path = "/v2/api/exchange/docs/sign",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        val localVarResponse = jsonRequest<kotlin.Any?>(
            requestConfig = localVariableConfig,
            body = localVariableBody,
            authNames = localVariableAuthNames
        )

        // Sign returns its own IYBResponseOfAccountsResponseExchangesSignCurrencyDocResponse type,
        // unlike confirm and delete, which share the generic response.
        return HttpResponse(localVarResponse, TypedBodyProvider<IYBResponseOfAccountsResponseExchangesSignCurrencyDocResponse>(typeInfo<IYBResponseOfAccountsResponseExchangesSignCurrencyDocResponse>()))
    }

    /**
     * Gets filter metadata for the contract list.
     * 
     * @return IYBBusinessCommonResponseModelsFiltrationFilterMetadata
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun v2ApiExchangeDocsYeisvoAllGetMetaPost() : HttpResponse<IYBBusinessCommonResponseModelsFiltrationFilterMetadata> {
        // This is the only method in the class without a request parameter, so it takes no caller
        // input at all.
        val localVariableAuthNames = listOf<String>()

        // EmptyContent is Ktor's body object with no content. It is used because the metadata call
        // has nothing to send.
        val localVariableBody = EmptyContent
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.POST,
            path = "/v2/api/exchange/docs/yeisvo/all/get-meta",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        // request, not jsonRequest, is used here to match the EmptyContent body. Every other
        // method sends a model through jsonRequest, so switching this one would change how its
        // empty body is handled.
        val localVarResponse = request<kotlin.Any?>(
            requestConfig = localVariableConfig,
            body = localVariableBody,
            authNames = localVariableAuthNames
        )

        // Nothing ties this metadata result to v2ApiExchangeDocsYeisvoAllPost. A caller that wants
        // both must make the two calls itself.
        return HttpResponse(localVarResponse, TypedBodyProvider<IYBBusinessCommonResponseModelsFiltrationFilterMetadata>(typeInfo<IYBBusinessCommonResponseModelsFiltrationFilterMetadata>()))
    }

    /**
     * Gets the contract list.
     * 
     * @param accountsDtoRequestExchangesGetAllYeisvoContractsRequest  (optional)
     * @return IYBResponseOfGridGridResponseOfYeisvoContract
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun v2ApiExchangeDocsYeisvoAllPost(accountsDtoRequestExchangesGetAllYeisvoContractsRequest: AccountsDtoRequestExchangesGetAllYeisvoContractsRequest? = null) : HttpResponse<IYBResponseOfGridGridResponseOfYeisvoContract> {
        val localVariableAuthNames = listOf<String>()

        // Any paging or filtering of the contract list has to be set through this model, since the
        // query map stays empty.
        val localVariableBody = accountsDtoRequestExchangesGetAllYeisvoContractsRequest
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.POST,
            path = "/v2/api/exchange/docs/yeisvo/all",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        // The list call uses jsonRequest even though the metadata call next to it uses request,
        // because this one carries a model.
        val localVarResponse = jsonRequest<kotlin.Any?>(
            requestConfig = localVariableConfig,
            body = localVariableBody,
            authNames = localVariableAuthNames
        )

        // The list result is read as a grid response type, so rows and any grid fields come
        // through that model rather than a plain list.
        return HttpResponse(localVarResponse, TypedBodyProvider<IYBResponseOfGridGridResponseOfYeisvoContract>(typeInfo<IYBResponseOfGridGridResponseOfYeisvoContract>()))
    }

    /**
     * Gets the details of a contract.
     * 
     * @param accountsDtoRequestExchangesGetYeisvoContractDetailsRequest  (optional)
     * @return IYBResponseOfUtilsContractsYeisvoResponseGetContractResponse
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun v2ApiExchangeDocsYeisvoGetPost(accountsDtoRequestExchangesGetYeisvoContractDetailsRequest: AccountsDtoRequestExchangesGetYeisvoContractDetailsRequest? = null) : HttpResponse<IYBResponseOfUtilsContractsYeisvoResponseGetContractResponse> {
        val localVariableAuthNames = listOf<String>()

        // The contract to fetch is chosen only by fields of this model. The path holds no
        // identifier.
        val localVariableBody = accountsDtoRequestExchangesGetYeisvoContractDetailsRequest
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // Details come from a path separate from the list call, under the same yeisvo prefix.
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.POST,
            path = "/v2/api/exchange/docs/yeisvo/get",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        val localVarResponse = jsonRequest<kotlin.Any?>(
            requestConfig = localVariableConfig,
            body = localVariableBody,
            authNames = localVariableAuthNames
        )

        // The detail result uses a model named under a contracts namespace, distinct from the
        // exchange document types returned elsewhere in this class.
        return HttpResponse(localVarResponse, TypedBodyProvider<IYBResponseOfUtilsContractsYeisvoResponseGetContractResponse>(typeInfo<IYBResponseOfUtilsContractsYeisvoResponseGetContractResponse>()))
    }

    /**
     * Creates a currency sell order.
     * 
     * @param accountsDtoRequestExchangesCreateCurrencySellRequest  (optional)
     * @return IYBResponseOfAccountsResponseExchangesCreateCurrencySellResponse
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun v2ApiExchangeSellCreatePost(accountsDtoRequestExchangesCreateCurrencySellRequest: AccountsDtoRequestExchangesCreateCurrencySellRequest? = null) : HttpResponse<IYBResponseOfAccountsResponseExchangesCreateCurrencySellResponse> {
        val localVariableAuthNames = listOf<String>()

        // This mirrors the buy create call with the sell model. The two share no code beyond the
        // inherited helpers, so a change to one path or type must be copied to the other by hand.
        val localVariableBody = accountsDtoRequestExchangesCreateCurrencySellRequest
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // Sell uses its own path prefix rather than a flag in a shared body, so the direction of
        // the trade is fixed by which method is called.
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.POST,
            path = "/v2/api/exchange/sell/create",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        val localVarResponse = jsonRequest<kotlin.Any?>(
            requestConfig = localVariableConfig,
            body = localVariableBody,
            authNames = localVariableAuthNames
        )

        // Sell create has its own response type, distinct from the buy one, even though the two
        // edit calls share one type.
        return HttpResponse(localVarResponse, TypedBodyProvider<IYBResponseOfAccountsResponseExchangesCreateCurrencySellResponse>(typeInfo<IYBResponseOfAccountsResponseExchangesCreateCurrencySellResponse>()))
    }

    /**
     * Edits sell currency operation details.
     * 
     * @param accountsDtoRequestExchangesEditCurrencySellRequest  (optional)
     * @return IYBResponseOfExchangeCurrencyExchangeDto
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun v2ApiExchangeSellEditPost(accountsDtoRequestExchangesEditCurrencySellRequest: AccountsDtoRequestExchangesEditCurrencySellRequest? = null) : HttpResponse<IYBResponseOfExchangeCurrencyExchangeDto> {
        val localVariableAuthNames = listOf<String>()

        // The sell edit model is passed through as given, as in the buy edit call.
        val localVariableBody = accountsDtoRequestExchangesEditCurrencySellRequest
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // Like buy edit, this has no identifier in the path. The request model alone selects the
        // document.
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.POST,
            path = "/v2/api/exchange/sell/edit",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        val localVarResponse = jsonRequest<kotlin.Any?>(
            requestConfig = localVariableConfig,
            body = localVariableBody,
            authNames = localVariableAuthNames
        )

        // This returns the same IYBResponseOfExchangeCurrencyExchangeDto as buy edit, so a change
        // to that shared type affects both edit calls at once.
        return HttpResponse(localVarResponse, TypedBodyProvider<IYBResponseOfExchangeCurrencyExchangeDto>(typeInfo<IYBResponseOfExchangeCurrencyExchangeDto>()))
    }
}

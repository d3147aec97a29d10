/*
 * Wraps the v2 Accounts HTTP endpoints as suspend calls on top of ApiClient, with one open method
 * per endpoint. Every method follows the same path: it builds a RequestConfig holding the HTTP
 * verb, a fixed path under /v2/api/Accounts, a query map and an empty header map, then hands that
 * config to an inherited sender. It wraps the raw result in HttpResponse together with the Ktor
 * type descriptor of the expected model. GET endpoints send Ktor's EmptyContent through request
 * and carry their inputs only as query parameters, while POST endpoints pass their optional
 * request DTO through jsonRequest. The methods use only locals, so everything shared between calls
 * lives in the ApiClient base, which one of the two constructors sets up once.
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
import uz.iyb.network.v2.infrastructure.OctetByteArray
import uz.iyb.network.v1.infrastructure.RequestConfig
import uz.iyb.network.v1.infrastructure.RequestMethod
import uz.iyb.network.v1.infrastructure.TypedBodyProvider
import uz.iyb.network.v2.model.AccountsDtoRequestAccountsCheckAccountPdfRequest
import uz.iyb.network.v2.model.AccountsDtoRequestAccountsCheckAccountRequest
import uz.iyb.network.v2.model.AccountsDtoRequestAccountsGetAccountsRequest
import uz.iyb.network.v2.model.AccountsDtoRequestAccountsGetBudgetAccRequest
import uz.iyb.network.v2.model.AccountsDtoRequestAccountsGetCurrencyPurchaseAccountRequest
import uz.iyb.network.v2.model.AccountsDtoRequestAccountsGetCurrentSaldoRequest
import uz.iyb.network.v2.model.AccountsDtoRequestAccountsGetHumoAccountsRequest
import uz.iyb.network.v2.model.AccountsDtoRequestAccountsGetNotificAccRequest
import uz.iyb.network.v2.model.AccountsDtoRequestAccountsGetPlasticCardsAccountsRequest
import uz.iyb.network.v2.model.AccountsDtoRequestAccountsGetQrAccountsRequest
import uz.iyb.network.v2.model.AccountsDtoRequestAccountsGetSalaryUpiAccountsRequest
import uz.iyb.network.v2.model.AccountsDtoRequestAccountsGetSaldoInOutRequest
import uz.iyb.network.v2.model.AccountsDtoRequestAccountsGetSaldoRequest
import uz.iyb.network.v2.model.AccountsDtoRequestAccountsGetTaxAccRequest
import uz.iyb.network.v2.model.AccountsDtoRequestAccountsGetWebHeaderInfoRequest
import uz.iyb.network.v2.model.AccountsDtoRequestAccountsGetZpAccountsRequest
import uz.iyb.network.v2.model.AccountsDtoRequestAccountsSetNotificAccRequest
import uz.iyb.network.v2.model.IYBResponseOfAccountsAccMfoNameDTO
import uz.iyb.network.v2.model.IYBResponseOfAccountsAccountBranchName
import uz.iyb.network.v2.model.IYBResponseOfAccountsBankAccountShort
import uz.iyb.network.v2.model.IYBResponseOfAccountsNotificAccountDto
import uz.iyb.network.v2.model.IYBResponseOfAccountsPdfFile
import uz.iyb.network.v2.model.IYBResponseOfAccountsResponseAccountsGetAccountsResponse
import uz.iyb.network.v2.model.IYBResponseOfAccountsResponseAccountsGetBudgetAccountListResponse
import uz.iyb.network.v2.model.IYBResponseOfAccountsResponseAccountsGetCurrencyPurchaseAccountResponse
import uz.iyb.network.v2.model.IYBResponseOfAccountsResponseAccountsGetCurrentSaldoResponse
import uz.iyb.network.v2.model.IYBResponseOfAccountsResponseAccountsGetHumoAccountsResponse
import uz.iyb.network.v2.model.IYBResponseOfAccountsResponseAccountsGetPlasticCardsAccountsResponse
import uz.iyb.network.v2.model.IYBResponseOfAccountsResponseAccountsGetQrAccountsResponse
import uz.iyb.network.v2.model.IYBResponseOfAccountsResponseAccountsGetRefinanceRateHistoryResponse
import uz.iyb.network.v2.model.IYBResponseOfAccountsResponseAccountsGetSalaryUpiAccountsResponse
import uz.iyb.network.v2.model.IYBResponseOfAccountsResponseAccountsGetSaldoInOutResponse
import uz.iyb.network.v2.model.IYBResponseOfAccountsResponseAccountsGetTaxAccountListResponse
import uz.iyb.network.v2.model.IYBResponseOfAccountsResponseAccountsGetZpAccountsResponse
import uz.iyb.network.v2.model.IYBResponseOfAccountsResponseAccountsSetNotificAccResponse
import uz.iyb.network.v2.model.IYBResponseOfAccountsResponseAccountsWebPageHeaderDto
import uz.iyb.network.v2.model.IYBResponseOfAccountsSaldo

/**
 * The class and every endpoint method are open, so a subclass can override a single endpoint and
 * still inherit the request plumbing from ApiClient.
 */
open class AccountApi : ApiClient {

    /**
     * Builds the underlying client from an optional engine and an optional configuration block.
     * Every parameter has a default, so a call with no arguments targets a localhost address and
     * serializes with ApiClient.JSON_DEFAULT. All four values are forwarded unchanged to the
     * matching ApiClient constructor.
     */
    constructor(
        baseUrl: String = "http://localhost:2755",
        httpClientEngine: HttpClientEngine? = null,
        httpClientConfig: ((HttpClientConfig<*>) -> Unit)? = null,
        jsonSerializer: Json = ApiClient.JSON_DEFAULT
    ) : super(baseUrl, httpClientEngine, httpClientConfig, jsonSerializer)

    /**
     * For callers that already hold a configured HttpClient. baseUrl has no default here and must
     * be given, and this constructor takes no engine, config block or Json instance.
     */
    constructor(
        baseUrl: String,
        httpClient: HttpClient
    ) : super(baseUrl, httpClient)

    /**
     * Бюджетные счета
     *
     * @param searchTerm  (optional)
     * @param pageNumber  (optional)
     * @param pageSize  (optional)
     * @return [IYBResponseOfAccountsResponseAccountsGetBudgetAccountListResponse]
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v2ApiAccountsBudgetAccountsGet(
        searchTerm: String? = null,
        pageNumber: Int? = null,
        pageSize: Int? = null
    ): HttpResponse<IYBResponseOfAccountsResponseAccountsGetBudgetAccountListResponse> {
        // An empty list of auth names goes with requiresAuthentication = false in the config
        // below, and every method in this class uses this same pair.
        val localVariableAuthNames = emptyList<String>()
        // A GET here carries no payload, so Ktor's EmptyContent stands in as the body object.
        val localVariableBody = EmptyContent
        // The config's body type parameter is Any?, as in every method here, so one config type
        // serves both the EmptyContent and the DTO cases.
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.GET,
            path = "/v2/api/Accounts/budget-accounts",
            query = mutableMapOf<String, List<String>>().apply {
                // Each optional filter is added only when it is non-null, so an omitted argument
                // is left out of the URL rather than sent blank. Each value is turned into a
                // string by a template and wrapped in a one-element list. Example: searchTerm =
                // "tax", pageNumber = 2, pageSize = null gives search_term = ["tax"] and
                // page_number = ["2"], with no page_size key at all.
                searchTerm?.let { put("search_term", listOf("$it")) }
                pageNumber?.let { put("page_number", listOf("$it")) }
                // The wire names are the snake_case string keys, not the camelCase Kotlin
                // parameters, so renaming a parameter leaves the request unchanged while editing a
                // key string changes it.
                pageSize?.let { put("page_size", listOf("$it")) }
            },
            headers = mutableMapOf(),
            requiresAuthentication = false
        )

        // request is used rather than jsonRequest because the body is EmptyContent, not a model
        // object.
        val localVariableResponse = request(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )
        // typeInfo is Ktor's reified helper that captures the full response type.
        // TypedBodyProvider receives it, which ties the returned HttpResponse to the
        // budget-account list model without an explicit cast.
        return HttpResponse(
            localVariableResponse,
            TypedBodyProvider(typeInfo<IYBResponseOfAccountsResponseAccountsGetBudgetAccountListResponse>())
        )
    }

    /**
     * Pdf выписка о состоянии счета клиента
     *
     * @param accountsDtoRequestAccountsCheckAccountPdfRequest  (optional)
     * @return [IYBResponseOfAccountsPdfFile]
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v2ApiAccountsCheckAccountPdfPost(accountsDtoRequestAccountsCheckAccountPdfRequest: AccountsDtoRequestAccountsCheckAccountPdfRequest? = null): HttpResponse<IYBResponseOfAccountsPdfFile> {
        // Same empty auth list as the other endpoints. The POST methods differ from the GETs only
        // in the body they send and the sender they call.
        val localVariableAuthNames = emptyList<String>()
        // The DTO is passed through as given and may be null, because the parameter defaults to
        // null. The method itself does not check it.
        val localVariableBody = accountsDtoRequestAccountsCheckAccountPdfRequest
        // POST configs get an empty query map, so all of the caller's input for this endpoint
        // travels in the JSON body.
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.POST,
            path = "/v2/api/Accounts/CheckAccountPdf",
            query = mutableMapOf(),
            headers = mutableMapOf(),
            requiresAuthentication = false
        )

        // jsonRequest receives the DTO as the body object. How that object, including a null one,
        // turns into request bytes is decided in the ApiClient base, not here.
        val localVariableResponse = jsonRequest(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )
        // The result is read as a JSON envelope model named for a PDF file. By contrast,
        // v2ApiAccountsRequisitesGet declares OctetByteArray as its body type.
        return HttpResponse(
            localVariableResponse,
            TypedBodyProvider(typeInfo<IYBResponseOfAccountsPdfFile>())
        )
    }

    /**
     * Bank/Bills/Accounts
     *
     * @param accountsDtoRequestAccountsCheckAccountRequest  (optional)
     * @return [IYBResponseOfAccountsBankAccountShort]
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v2ApiAccountsCheckAccountPost(accountsDtoRequestAccountsCheckAccountRequest: AccountsDtoRequestAccountsCheckAccountRequest? = null): HttpResponse<IYBResponseOfAccountsBankAccountShort> {
        // The auth handling is identical to the PDF variant above. Only the path, the DTO type and
        // the response type differ.
        val localVariableAuthNames = emptyList<String>()
        val localVariableBody = accountsDtoRequestAccountsCheckAccountRequest
        // Each path string is sent exactly as written. This one is PascalCase, while the
        // budget-accounts and tax-accounts GETs use lowercase words joined by hyphens.
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.POST,
            path = "/v2/api/Accounts/CheckAccount",
            query = mutableMapOf(),
            headers = mutableMapOf(),
            requiresAuthentication = false
        )

        // The call suspends until the inherited sender returns, so this method can only be invoked
        // from a coroutine or another suspend function.
        val localVariableResponse = jsonRequest(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )
        // The declared response is the short bank-account envelope, which is a different model
        // from the account-list envelope of GetAccounts.
        return HttpResponse(
            localVariableResponse,
            TypedBodyProvider(typeInfo<IYBResponseOfAccountsBankAccountShort>())
        )
    }

    /**
     * Получить все счета клиента
     *
     * @param accountsDtoRequestAccountsGetAccountsRequest  (optional)
     * @return [IYBResponseOfAccountsResponseAccountsGetAccountsResponse]
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v2ApiAccountsGetAccountsPost(accountsDtoRequestAccountsGetAccountsRequest: AccountsDtoRequestAccountsGetAccountsRequest? = null): HttpResponse<IYBResponseOfAccountsResponseAccountsGetAccountsResponse> {
        // No authentication names are attached, as in the other endpoints of this class.
        val localVariableAuthNames = emptyList<String>()
        // The optional DTO becomes the request body unchanged. Passing nothing sends whatever
        // jsonRequest makes of a null body.
        val localVariableBody = accountsDtoRequestAccountsGetAccountsRequest
        // Fresh mutable query and header maps are created on every call, so no map is shared
        // between concurrent calls of this method.
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.POST,
            path = "/v2/api/Accounts/GetAccounts",
            query = mutableMapOf(),
            headers = mutableMapOf(),
            requiresAuthentication = false
        )

        // The DTO goes through jsonRequest like every other POST here. Only GET endpoints use
        // request.
        val localVariableResponse = jsonRequest(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )
        // The type descriptor must name the same model as the declared return type. If the two
        // drifted apart, the HttpResponse generic would no longer match the captured type.
        return HttpResponse(
            localVariableResponse,
            TypedBodyProvider(typeInfo<IYBResponseOfAccountsResponseAccountsGetAccountsResponse>())
        )
    }

    /**
     * Имя счета по номеру счета
     *
     * @param accountsDtoRequestAccountsGetBudgetAccRequest  (optional)
     * @return [IYBResponseOfAccountsAccountBranchName]
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v2ApiAccountsGetBudgetAccPost(accountsDtoRequestAccountsGetBudgetAccRequest: AccountsDtoRequestAccountsGetBudgetAccRequest? = null): HttpResponse<IYBResponseOfAccountsAccountBranchName> {
        // This method uses the same unauthenticated setup as the rest of the class.
        val localVariableAuthNames = emptyList<String>()
        // The body is the budget-account lookup DTO.
        val localVariableBody = accountsDtoRequestAccountsGetBudgetAccRequest
        // The path GetBudgetAcc differs from budget-accounts, which v2ApiAccountsBudgetAccountsGet
        // uses for the paged list.
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.POST,
            path = "/v2/api/Accounts/GetBudgetAcc",
            query = mutableMapOf(),
            headers = mutableMapOf(),
            requiresAuthentication = false
        )

        // A single POST returns one lookup result rather than a page.
        val localVariableResponse = jsonRequest(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )
        // The response model is the account branch-name envelope, not the budget list model.
        return HttpResponse(
            localVariableResponse,
            TypedBodyProvider(typeInfo<IYBResponseOfAccountsAccountBranchName>())
        )
    }

    /**
     * Счета для покупки валюты клиента
     *
     * @param accountsDtoRequestAccountsGetCurrencyPurchaseAccountRequest  (optional)
     * @return [IYBResponseOfAccountsResponseAccountsGetCurrencyPurchaseAccountResponse]
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v2ApiAccountsGetCurPurAccsPost(accountsDtoRequestAccountsGetCurrencyPurchaseAccountRequest: AccountsDtoRequestAccountsGetCurrencyPurchaseAccountRequest? = null): HttpResponse<IYBResponseOfAccountsResponseAccountsGetCurrencyPurchaseAccountResponse> {
        // This method uses the same unauthenticated setup as the rest of the class.
        val localVariableAuthNames = emptyList<String>()
        // The DTO and response types use the long CurrencyPurchaseAccount form.
        val localVariableBody = accountsDtoRequestAccountsGetCurrencyPurchaseAccountRequest
        // The path abbreviates the same words to GetCurPurAccs, so a text search for one form does
        // not find the other.
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.POST,
            path = "/v2/api/Accounts/GetCurPurAccs",
            query = mutableMapOf(),
            headers = mutableMapOf(),
            requiresAuthentication = false
        )

        // The DTO is serialized by the base class's JSON path.
        val localVariableResponse = jsonRequest(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )
        // The currency-purchase response model is bound here through its captured type.
        return HttpResponse(
            localVariableResponse,
            TypedBodyProvider(typeInfo<IYBResponseOfAccountsResponseAccountsGetCurrencyPurchaseAccountResponse>())
        )
    }

    /**
     * Берм актуальный остаток на счету Кор+несколько счет сразу
     *
     * @param accountsDtoRequestAccountsGetCurrentSaldoRequest  (optional)
     * @return [IYBResponseOfAccountsResponseAccountsGetCurrentSaldoResponse]
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v2ApiAccountsGetCurrentSaldoPost(accountsDtoRequestAccountsGetCurrentSaldoRequest: AccountsDtoRequestAccountsGetCurrentSaldoRequest? = null): HttpResponse<IYBResponseOfAccountsResponseAccountsGetCurrentSaldoResponse> {
        // This method uses the same unauthenticated setup as the rest of the class.
        val localVariableAuthNames = emptyList<String>()
        // The current-saldo DTO is passed on unchanged.
        val localVariableBody = accountsDtoRequestAccountsGetCurrentSaldoRequest
        // The current-saldo request uses a separate path and models from GetSaldo further down.
        // The two are not interchangeable, because their DTO and response types differ.
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.POST,
            path = "/v2/api/Accounts/GetCurrentSaldo",
            query = mutableMapOf(),
            headers = mutableMapOf(),
            requiresAuthentication = false
        )

        // The request is sent through jsonRequest with the nullable DTO as its body.
        val localVariableResponse = jsonRequest(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )
        // The result is typed as the current-saldo response envelope, not
        // IYBResponseOfAccountsSaldo.
        return HttpResponse(
            localVariableResponse,
            TypedBodyProvider(typeInfo<IYBResponseOfAccountsResponseAccountsGetCurrentSaldoResponse>())
        )
    }

    /**
     * Получить информацию о клиенте для заголовка
     *
     * @param accountsDtoRequestAccountsGetWebHeaderInfoRequest  (optional)
     * @return [IYBResponseOfAccountsResponseAccountsWebPageHeaderDto]
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v2ApiAccountsGetHeaderInfoPost(accountsDtoRequestAccountsGetWebHeaderInfoRequest: AccountsDtoRequestAccountsGetWebHeaderInfoRequest? = null): HttpResponse<IYBResponseOfAccountsResponseAccountsWebPageHeaderDto> {
        // This method uses the same unauthenticated setup as the rest of the class.
        val localVariableAuthNames = emptyList<String>()
        // The web-header-info DTO is the only input.
        val localVariableBody = accountsDtoRequestAccountsGetWebHeaderInfoRequest
        // The method name says GetHeaderInfo, while the DTO and response types say WebHeaderInfo
        // and WebPageHeaderDto. The path follows the method name.
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.POST,
            path = "/v2/api/Accounts/GetHeaderInfo",
            query = mutableMapOf(),
            headers = mutableMapOf(),
            requiresAuthentication = false
        )

        // The request is sent with jsonRequest because the input is a model object.
        val localVariableResponse = jsonRequest(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )
        // The result is bound to the web-page-header envelope model.
        return HttpResponse(
            localVariableResponse,
            TypedBodyProvider(typeInfo<IYBResponseOfAccountsResponseAccountsWebPageHeaderDto>())
        )
    }

    /**
     * Счета для Humo карт
     *
     * @param accountsDtoRequestAccountsGetHumoAccountsRequest  (optional)
     * @return [IYBResponseOfAccountsResponseAccountsGetHumoAccountsResponse]
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v2ApiAccountsGetHumoAccPost(accountsDtoRequestAccountsGetHumoAccountsRequest: AccountsDtoRequestAccountsGetHumoAccountsRequest? = null): HttpResponse<IYBResponseOfAccountsResponseAccountsGetHumoAccountsResponse> {
        // This method uses the same unauthenticated setup as the rest of the class.
        val localVariableAuthNames = emptyList<String>()
        // The Humo-accounts DTO becomes the body.
        val localVariableBody = accountsDtoRequestAccountsGetHumoAccountsRequest
        // As with every POST in this class, the query map stays empty and only the path
        // distinguishes this endpoint.
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.POST,
            path = "/v2/api/Accounts/GetHumoAcc",
            query = mutableMapOf(),
            headers = mutableMapOf(),
            requiresAuthentication = false
        )

        // The request is a JSON POST with the optional DTO.
        val localVariableResponse = jsonRequest(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )
        // The result is typed as the Humo-accounts response envelope.
        return HttpResponse(
            localVariableResponse,
            TypedBodyProvider(typeInfo<IYBResponseOfAccountsResponseAccountsGetHumoAccountsResponse>())
        )
    }

    /**
     * Корр. счет Минфина
     *
     * @param accountsDtoRequestAccountsGetTaxAccRequest  (optional)
     * @return [IYBResponseOfAccountsAccMfoNameDTO]
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v2ApiAccountsGetMinFinAccountPost(accountsDtoRequestAccountsGetTaxAccRequest: AccountsDtoRequestAccountsGetTaxAccRequest? = null): HttpResponse<IYBResponseOfAccountsAccMfoNameDTO> {
        // This method uses the same unauthenticated setup as the rest of the class.
        val localVariableAuthNames = emptyList<String>()
        // The body type is the GetTaxAcc request DTO even though the path is GetMinFinAccount, so
        // any change to that DTO also changes what this endpoint receives.
        val localVariableBody = accountsDtoRequestAccountsGetTaxAccRequest
        // The path GetMinFinAccount shares no part of its name with the DTO type above.
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.POST,
            path = "/v2/api/Accounts/GetMinFinAccount",
            query = mutableMapOf(),
            headers = mutableMapOf(),
            requiresAuthentication = false
        )

        // The request is sent through jsonRequest like the other POSTs.
        val localVariableResponse = jsonRequest(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )
        // The response is the AccMfoName envelope, a different model from the tax-account list
        // returned by v2ApiAccountsTaxAccountsGet.
        return HttpResponse(
            localVariableResponse,
            TypedBodyProvider(typeInfo<IYBResponseOfAccountsAccMfoNameDTO>())
        )
    }

    /**
     * Получить счет для извещения
     *
     * @param accountsDtoRequestAccountsGetNotificAccRequest  (optional)
     * @return [IYBResponseOfAccountsNotificAccountDto]
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v2ApiAccountsGetNotificAccPost(accountsDtoRequestAccountsGetNotificAccRequest: AccountsDtoRequestAccountsGetNotificAccRequest? = null): HttpResponse<IYBResponseOfAccountsNotificAccountDto> {
        // This method uses the same unauthenticated setup as the rest of the class.
        val localVariableAuthNames = emptyList<String>()
        // This is the read side of the notification account. v2ApiAccountsSetNotificAccPost writes
        // it, using its own request DTO.
        val localVariableBody = accountsDtoRequestAccountsGetNotificAccRequest
        // The read goes to GetNotificAcc, while the write goes to SetNotificAcc.
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.POST,
            path = "/v2/api/Accounts/GetNotificAcc",
            query = mutableMapOf(),
            headers = mutableMapOf(),
            requiresAuthentication = false
        )

        // The request is a JSON POST even though it only reads data, so its inputs go in the body
        // rather than in the query.
        val localVariableResponse = jsonRequest(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )
        // The result is read as the notification-account envelope. The setter returns a different
        // response model.
        return HttpResponse(
            localVariableResponse,
            TypedBodyProvider(typeInfo<IYBResponseOfAccountsNotificAccountDto>())
        )
    }

    /**
     * Получить Пластиковые счета
     *
     * @param accountsDtoRequestAccountsGetPlasticCardsAccountsRequest  (optional)
     * @return [IYBResponseOfAccountsResponseAccountsGetPlasticCardsAccountsResponse]
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v2ApiAccountsGetPcAccsPost(accountsDtoRequestAccountsGetPlasticCardsAccountsRequest: AccountsDtoRequestAccountsGetPlasticCardsAccountsRequest? = null): HttpResponse<IYBResponseOfAccountsResponseAccountsGetPlasticCardsAccountsResponse> {
        // This method uses the same unauthenticated setup as the rest of the class.
        val localVariableAuthNames = emptyList<String>()
        // The DTO type spells out PlasticCardsAccounts.
        val localVariableBody = accountsDtoRequestAccountsGetPlasticCardsAccountsRequest
        // The path shortens the same name to GetPcAccs.
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.POST,
            path = "/v2/api/Accounts/GetPcAccs",
            query = mutableMapOf(),
            headers = mutableMapOf(),
            requiresAuthentication = false
        )

        // The request is sent through jsonRequest.
        val localVariableResponse = jsonRequest(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )
        // The result is typed as the plastic-card accounts envelope.
        return HttpResponse(
            localVariableResponse,
            TypedBodyProvider(typeInfo<IYBResponseOfAccountsResponseAccountsGetPlasticCardsAccountsResponse>())
        )
    }

    /**
     * Получить QR-счета пользователя
     *
     * @param accountsDtoRequestAccountsGetQrAccountsRequest  (optional)
     * @return [IYBResponseOfAccountsResponseAccountsGetQrAccountsResponse]
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v2ApiAccountsGetQrAccsPost(accountsDtoRequestAccountsGetQrAccountsRequest: AccountsDtoRequestAccountsGetQrAccountsRequest? = null): HttpResponse<IYBResponseOfAccountsResponseAccountsGetQrAccountsResponse> {
        // This method uses the same unauthenticated setup as the rest of the class.
        val localVariableAuthNames = emptyList<String>()
        // The QR-accounts DTO becomes the body unchanged.
        val localVariableBody = accountsDtoRequestAccountsGetQrAccountsRequest
        // The path is GetQrAccs, with no query parameters.
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.POST,
            path = "/v2/api/Accounts/GetQrAccs",
            query = mutableMapOf(),
            headers = mutableMapOf(),
            requiresAuthentication = false
        )

        // The request is a JSON POST with the optional DTO.
        val localVariableResponse = jsonRequest(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )
        // The result is bound to the QR-accounts response envelope.
        return HttpResponse(
            localVariableResponse,
            TypedBodyProvider(typeInfo<IYBResponseOfAccountsResponseAccountsGetQrAccountsResponse>())
        )
    }

    /**
     * Получить историю изменения ставки Рефинансирования
     *
     * @return [IYBResponseOfAccountsResponseAccountsGetRefinanceRateHistoryResponse]
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v2ApiAccountsGetRefinanceRateHistoryGet(): HttpResponse<IYBResponseOfAccountsResponseAccountsGetRefinanceRateHistoryResponse> {
        // This is the only endpoint here that takes no arguments at all.
        val localVariableAuthNames = emptyList<String>()
        // With no parameters, the body is EmptyContent.
        val localVariableBody = EmptyContent
        // Even with no parameters, the query map is still passed, as an empty map.
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.GET,
            path = "/v2/api/Accounts/GetRefinanceRateHistory",
            query = mutableMapOf(),
            headers = mutableMapOf(),
            requiresAuthentication = false
        )

        // request is used because the body is EmptyContent.
        val localVariableResponse = request(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )
        // The result is typed as the refinance-rate-history envelope.
        return HttpResponse(
            localVariableResponse,
            TypedBodyProvider(typeInfo<IYBResponseOfAccountsResponseAccountsGetRefinanceRateHistoryResponse>())
        )
    }

    /**
     * Взять списание баланса
     *
     * @param accountsDtoRequestAccountsGetSaldoInOutRequest  (optional)
     * @return [IYBResponseOfAccountsResponseAccountsGetSaldoInOutResponse]
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v2ApiAccountsGetSaldoInOutPost(accountsDtoRequestAccountsGetSaldoInOutRequest: AccountsDtoRequestAccountsGetSaldoInOutRequest? = null): HttpResponse<IYBResponseOfAccountsResponseAccountsGetSaldoInOutResponse> {
        // This method uses the same unauthenticated setup as the rest of the class.
        val localVariableAuthNames = emptyList<String>()
        // The saldo-in-out DTO is passed unchanged.
        val localVariableBody = accountsDtoRequestAccountsGetSaldoInOutRequest
        // The path GetSaldoInOut is separate from both GetSaldo and GetCurrentSaldo.
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.POST,
            path = "/v2/api/Accounts/GetSaldoInOut",
            query = mutableMapOf(),
            headers = mutableMapOf(),
            requiresAuthentication = false
        )

        // The request is sent through jsonRequest.
        val localVariableResponse = jsonRequest(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )
        // The result is typed as the saldo-in-out response envelope.
        return HttpResponse(
            localVariableResponse,
            TypedBodyProvider(typeInfo<IYBResponseOfAccountsResponseAccountsGetSaldoInOutResponse>())
        )
    }

    /**
     * Получить сальдо счета
     *
     * @param accountsDtoRequestAccountsGetSaldoRequest  (optional)
     * @return [IYBResponseOfAccountsSaldo]
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v2ApiAccountsGetSaldoPost(accountsDtoRequestAccountsGetSaldoRequest: AccountsDtoRequestAccountsGetSaldoRequest? = null): HttpResponse<IYBResponseOfAccountsSaldo> {
        // This method uses the same unauthenticated setup as the rest of the class.
        val localVariableAuthNames = emptyList<String>()
        // The plain saldo DTO becomes the body.
        val localVariableBody = accountsDtoRequestAccountsGetSaldoRequest
        // GetSaldo returns the bare Saldo envelope, while GetCurrentSaldo returns its own response
        // wrapper.
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.POST,
            path = "/v2/api/Accounts/GetSaldo",
            query = mutableMapOf(),
            headers = mutableMapOf(),
            requiresAuthentication = false
        )

        // The request is a JSON POST with the optional DTO.
        val localVariableResponse = jsonRequest(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )
        // The result is bound to IYBResponseOfAccountsSaldo.
        return HttpResponse(
            localVariableResponse,
            TypedBodyProvider(typeInfo<IYBResponseOfAccountsSaldo>())
        )
    }

    /**
     * Счета зарплатных организаций
     *
     * @param accountsDtoRequestAccountsGetZpAccountsRequest  (optional)
     * @return [IYBResponseOfAccountsResponseAccountsGetZpAccountsResponse]
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v2ApiAccountsGetZpAccsPost(accountsDtoRequestAccountsGetZpAccountsRequest: AccountsDtoRequestAccountsGetZpAccountsRequest? = null): HttpResponse<IYBResponseOfAccountsResponseAccountsGetZpAccountsResponse> {
        // This method uses the same unauthenticated setup as the rest of the class.
        val localVariableAuthNames = emptyList<String>()
        // The Zp-accounts DTO becomes the body.
        val localVariableBody = accountsDtoRequestAccountsGetZpAccountsRequest
        // The path is GetZpAccs. Its UPI variant, handled by the next method, is GetZpUpiAccs.
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.POST,
            path = "/v2/api/Accounts/GetZpAccs",
            query = mutableMapOf(),
            headers = mutableMapOf(),
            requiresAuthentication = false
        )

        // The request is sent through jsonRequest.
        val localVariableResponse = jsonRequest(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )
        // The result is typed as the Zp-accounts envelope.
        return HttpResponse(
            localVariableResponse,
            TypedBodyProvider(typeInfo<IYBResponseOfAccountsResponseAccountsGetZpAccountsResponse>())
        )
    }

    /**
     * Получить Счета UPI Зарплатных организации
     *
     * @param accountsDtoRequestAccountsGetSalaryUpiAccountsRequest  (optional)
     * @return [IYBResponseOfAccountsResponseAccountsGetSalaryUpiAccountsResponse]
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v2ApiAccountsGetZpUpiAccsPost(accountsDtoRequestAccountsGetSalaryUpiAccountsRequest: AccountsDtoRequestAccountsGetSalaryUpiAccountsRequest? = null): HttpResponse<IYBResponseOfAccountsResponseAccountsGetSalaryUpiAccountsResponse> {
        // This method uses the same unauthenticated setup as the rest of the class.
        val localVariableAuthNames = emptyList<String>()
        // The DTO is named SalaryUpiAccounts while the method and path say ZpUpi.
        val localVariableBody = accountsDtoRequestAccountsGetSalaryUpiAccountsRequest
        // The request POSTs to GetZpUpiAccs.
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.POST,
            path = "/v2/api/Accounts/GetZpUpiAccs",
            query = mutableMapOf(),
            headers = mutableMapOf(),
            requiresAuthentication = false
        )

        // The request is a JSON POST with the optional DTO.
        val localVariableResponse = jsonRequest(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )
        // The result is bound to the salary-UPI accounts envelope.
        return HttpResponse(
            localVariableResponse,
            TypedBodyProvider(typeInfo<IYBResponseOfAccountsResponseAccountsGetSalaryUpiAccountsResponse>())
        )
    }

    /**
     * Пдф справки на юридическое лицо
     *
     * @param u  (optional)
     * @param c  (optional)
     * @return [OctetByteArray]
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v2ApiAccountsRequisitesGet(u: Long? = null, c: Long? = null): HttpResponse<OctetByteArray> {
        // This method uses the same unauthenticated setup as the rest of the class.
        val localVariableAuthNames = emptyList<String>()
        // The inputs are query parameters only, so the body is EmptyContent.
        val localVariableBody = EmptyContent
        // This is the only endpoint here whose declared body type is OctetByteArray rather than an
        // envelope model.
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.GET,
            path = "/v2/api/Accounts/Requisites",
            query = mutableMapOf<String, List<String>>().apply {
                // u and c are each added only when non-null and are turned into decimal strings.
                // Example: u = 15, c = null sends u = ["15"] and no c key.
                u?.let { put("u", listOf("$it")) }
                // If both arguments are null, the query map stays empty and the path is requested
                // without parameters.
                c?.let { put("c", listOf("$it")) }
            },
            headers = mutableMapOf(),
            requiresAuthentication = false
        )

        // request is used because the body is EmptyContent.
        val localVariableResponse = request(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )
        // The type descriptor names OctetByteArray, which matches the declared return type.
        return HttpResponse(
            localVariableResponse,
            TypedBodyProvider(typeInfo<OctetByteArray>())
        )
    }

    /**
     * Установка счета для извещения
     *
     * @param accountsDtoRequestAccountsSetNotificAccRequest  (optional)
     * @return [IYBResponseOfAccountsResponseAccountsSetNotificAccResponse]
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v2ApiAccountsSetNotificAccPost(accountsDtoRequestAccountsSetNotificAccRequest: AccountsDtoRequestAccountsSetNotificAccRequest? = null): HttpResponse<IYBResponseOfAccountsResponseAccountsSetNotificAccResponse> {
        // This method uses the same unauthenticated setup as the rest of the class.
        val localVariableAuthNames = emptyList<String>()
        // This is the write side of the notification account and is paired with
        // v2ApiAccountsGetNotificAccPost.
        val localVariableBody = accountsDtoRequestAccountsSetNotificAccRequest
        // The write is a POST to SetNotificAcc with an empty query map.
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.POST,
            path = "/v2/api/Accounts/SetNotificAcc",
            query = mutableMapOf(),
            headers = mutableMapOf(),
            requiresAuthentication = false
        )

        // The DTO is sent through jsonRequest.
        val localVariableResponse = jsonRequest(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )
        // The result is typed as the set-notification response envelope, which differs from the
        // getter's model.
        return HttpResponse(
            localVariableResponse,
            TypedBodyProvider(typeInfo<IYBResponseOfAccountsResponseAccountsSetNotificAccResponse>())
        )
    }

    /**
     * Список налоговых счетов.
     *
     * @param searchTerm  (optional)
     * @param pageNumber  (optional)
     * @param pageSize  (optional)
     * @return [IYBResponseOfAccountsResponseAccountsGetTaxAccountListResponse]
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v2ApiAccountsTaxAccountsGet(
        searchTerm: String? = null,
        pageNumber: Int? = null,
        pageSize: Int? = null
    ): HttpResponse<IYBResponseOfAccountsResponseAccountsGetTaxAccountListResponse> {
        // This method uses the same unauthenticated setup as the rest of the class.
        val localVariableAuthNames = emptyList<String>()
        // A GET with query inputs only sends EmptyContent as its body.
        val localVariableBody = EmptyContent
        // The request mirrors v2ApiAccountsBudgetAccountsGet exactly except for its path and
        // response type.
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.GET,
            path = "/v2/api/Accounts/tax-accounts",
            query = mutableMapOf<String, List<String>>().apply {
                // Null filters are skipped. Example: pageNumber = 1, pageSize = 50 with no
                // searchTerm gives page_number = ["1"] and page_size = ["50"].
                searchTerm?.let { put("search_term", listOf("$it")) }
                pageNumber?.let { put("page_number", listOf("$it")) }
                // These key strings must stay the same as in the budget-accounts method if both
                // endpoints are to keep accepting the same paging inputs.
                pageSize?.let { put("page_size", listOf("$it")) }
            },
            headers = mutableMapOf(),
            requiresAuthentication = false
        )

        // request is used because the body is EmptyContent.
        val localVariableResponse = request(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )
        // The result is bound to the tax-account list envelope.
        return HttpResponse(
            localVariableResponse,
            TypedBodyProvider(typeInfo<IYBResponseOfAccountsResponseAccountsGetTaxAccountListResponse>())
        )
    }

}

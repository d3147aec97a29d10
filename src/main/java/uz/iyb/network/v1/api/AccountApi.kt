/*
 * Exposes the account endpoints of a remote service as suspend functions on one client class built
 * on ApiClient. Each method takes an optional request object as the body. It builds a
 * RequestConfig with the HTTP method, a fixed path, and fresh empty query and header maps, then
 * sends it through jsonRequest, or through request for the single GET with EmptyContent. It then
 * wraps the raw response with a TypedBodyProvider that carries the reified response type. The
 * class keeps no fields of its own, and nothing in it ties one call to another. Every endpoint
 * here is declared as not requiring authentication.
 */
package uz.iyb.network.v1.api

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
import uz.iyb.network.v1.model.AccountsDtoV1RequestsAccountsCheckAccountRequestSid
import uz.iyb.network.v1.model.AccountsDtoV1RequestsAccountsGetAccountsRequestSid
import uz.iyb.network.v1.model.AccountsDtoV1RequestsAccountsGetBudgetAccRequest
import uz.iyb.network.v1.model.AccountsDtoV1RequestsAccountsGetCurrencyPurchaseAccountRequestSid
import uz.iyb.network.v1.model.AccountsDtoV1RequestsAccountsGetHumoAccountsRequestSid
import uz.iyb.network.v1.model.AccountsDtoV1RequestsAccountsGetNotificAccRequestSid
import uz.iyb.network.v1.model.AccountsDtoV1RequestsAccountsGetPlasticCardsAccountsRequestSid
import uz.iyb.network.v1.model.AccountsDtoV1RequestsAccountsGetQrAccountsRequestSid
import uz.iyb.network.v1.model.AccountsDtoV1RequestsAccountsGetSalaryUpiAccountsRequest
import uz.iyb.network.v1.model.AccountsDtoV1RequestsAccountsGetSaldoRequestSid
import uz.iyb.network.v1.model.AccountsDtoV1RequestsAccountsGetZpAccountsRequestSid
import uz.iyb.network.v1.model.AccountsDtoV1RequestsSetNotificAccRequestSid
import uz.iyb.network.v1.model.AccountsDtoV1ResponseAccountsCheckAccountResponse
import uz.iyb.network.v1.model.AccountsDtoV1ResponseAccountsGetAccountsResponse
import uz.iyb.network.v1.model.AccountsDtoV1ResponseAccountsGetBudgetAccountResponse
import uz.iyb.network.v1.model.AccountsDtoV1ResponseAccountsGetCurrencyPurchaseAccountResponse
import uz.iyb.network.v1.model.AccountsDtoV1ResponseAccountsGetHumoAccountsResponse
import uz.iyb.network.v1.model.AccountsDtoV1ResponseAccountsGetNotificAccResponse
import uz.iyb.network.v1.model.AccountsDtoV1ResponseAccountsGetPlasticCardsAccountsResponse
import uz.iyb.network.v1.model.AccountsDtoV1ResponseAccountsGetQrAccountsResponse
import uz.iyb.network.v1.model.AccountsDtoV1ResponseAccountsGetSalaryUpiAccountsResponse
import uz.iyb.network.v1.model.AccountsDtoV1ResponseAccountsGetSaldoResponse
import uz.iyb.network.v1.model.AccountsDtoV1ResponseAccountsGetZpAccountsResponse
import uz.iyb.network.v1.model.AccountsDtoV1ResponseAccountsSetNotificAccResponse
import uz.iyb.network.v1.model.AccountsDtoV1ResponseExchangeGetRefinanceRateHistoryResponse

/**
 * The class and every endpoint method are open, so a subclass can override single calls and
 * inherit the rest. For example, a test double can return prepared HttpResponse values for one
 * endpoint while the others still go to the network.
 */
open class AccountApi : ApiClient {

    /**
     * The default baseUrl is a local host and port, so callers reaching any other server must pass
     * their own. A null engine and a null config are forwarded to super unchanged. jsonSerializer
     * defaults to ApiClient.JSON_DEFAULT, which is the Json instance handed to the base class.
     */
    constructor(
        baseUrl: String = "http://localhost:2755",
        httpClientEngine: HttpClientEngine? = null,
        httpClientConfig: ((HttpClientConfig<*>) -> Unit)? = null,
        jsonSerializer: Json = ApiClient.JSON_DEFAULT
    ) : super(baseUrl, httpClientEngine, httpClientConfig, jsonSerializer)

    /**
     * Reuses an HttpClient the caller has already built. No engine, config or serializer is passed
     * to super here, so none of the defaults of the other constructor apply.
     */
    constructor(
        baseUrl: String,
        httpClient: HttpClient
    ) : super(baseUrl, httpClient)

    /**
    * Счета/CheckAccount
    * 
    * @param accountsDtoV1RequestsAccountsCheckAccountRequestSid  (optional)
    * @return [AccountsDtoV1ResponseAccountsCheckAccountResponse]
    */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v1ApiAccountsCheckAccountPost(accountsDtoV1RequestsAccountsCheckAccountRequestSid: AccountsDtoV1RequestsAccountsCheckAccountRequestSid? = null) : HttpResponse<AccountsDtoV1ResponseAccountsCheckAccountResponse> {
        // The parameter defaults to null, and that null is handed to jsonRequest unchanged. What a
        // missing body becomes on the wire is decided there, not in this method.
        val localVariableBody = accountsDtoV1RequestsAccountsCheckAccountRequestSid
        // The query map is created fresh on each call and stays empty. A new parameter would go
        // here as a key mapped to a list of values, for example "page" to listOf("1").
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        // Header names map to a single string value each. Because both maps are local to the call,
        // anything added here cannot leak into later requests.
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // The type argument of RequestConfig repeats the body type, nullability included, so the
        // config and the body passed to jsonRequest stay in agreement.
        val localVariableConfig = RequestConfig<AccountsDtoV1RequestsAccountsCheckAccountRequestSid?>(
            method = RequestMethod.POST,
            path = "/v1/api/Accounts/CheckAccount",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        // An empty authNames list is passed, consistent with requiresAuthentication = false above.
        // Both values would have to change together if this endpoint ever needed credentials.
        val localVariableResponse = jsonRequest<AccountsDtoV1RequestsAccountsCheckAccountRequestSid?>(
            localVariableConfig,     
            body = localVariableBody,
            authNames = listOf()
        )

        // Inside run the raw response is this. Because run is inline, the return below leaves the
        // whole suspend function, not just the lambda.
        localVariableResponse.run {
            // This pairs the raw response with a TypedBodyProvider built from typeInfo, which
            // captures the full reified response type. No decoding of the body happens in this
            // method.
            return HttpResponse(
                this,
                TypedBodyProvider(typeInfo<AccountsDtoV1ResponseAccountsCheckAccountResponse>())
            )
        }
    }

    /**
    * Счета/GetAccounts
    * 
    * @param accountsDtoV1RequestsAccountsGetAccountsRequestSid  (optional)
    * @return [AccountsDtoV1ResponseAccountsGetAccountsResponse]
    */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v1ApiAccountsGetAccountsPost(accountsDtoV1RequestsAccountsGetAccountsRequestSid: AccountsDtoV1RequestsAccountsGetAccountsRequestSid? = null) : HttpResponse<AccountsDtoV1ResponseAccountsGetAccountsResponse> {
        // Same shape as the call above. Only the body type, the path string and the response type
        // differ, so a change to one endpoint's pattern usually has to be repeated in all the
        // others.
        val localVariableBody = accountsDtoV1RequestsAccountsGetAccountsRequestSid
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // The method name is built from the path and the verb. /v1/api/Accounts/GetAccounts with
        // POST gives v1ApiAccountsGetAccountsPost. The path string must still match the server
        // route exactly, including case.
        val localVariableConfig = RequestConfig<AccountsDtoV1RequestsAccountsGetAccountsRequestSid?>(
            method = RequestMethod.POST,
            path = "/v1/api/Accounts/GetAccounts",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        // The reified type argument given to jsonRequest is the nullable request type, matching
        // localVariableBody, so a call with no argument still type-checks.
        val localVariableResponse = jsonRequest<AccountsDtoV1RequestsAccountsGetAccountsRequestSid?>(
            localVariableConfig,     
            body = localVariableBody,
            authNames = listOf()
        )

        localVariableResponse.run {
            // The response type here is GetAccountsResponse. Callers read the typed body through
            // the returned HttpResponse rather than from the raw response.
            return HttpResponse(
                this,
                TypedBodyProvider(typeInfo<AccountsDtoV1ResponseAccountsGetAccountsResponse>())
            )
        }
    }

    /**
    * Счета/GetBudgetAcc
    * 
    * @param accountsDtoV1RequestsAccountsGetBudgetAccRequest  (optional)
    * @return [AccountsDtoV1ResponseAccountsGetBudgetAccountResponse]
    */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v1ApiAccountsGetBudgetAccPost(accountsDtoV1RequestsAccountsGetBudgetAccRequest: AccountsDtoV1RequestsAccountsGetBudgetAccRequest? = null) : HttpResponse<AccountsDtoV1ResponseAccountsGetBudgetAccountResponse> {
        // Unlike most request types in this class, this one has no Sid suffix. It is passed on
        // exactly like the others.
        val localVariableBody = accountsDtoV1RequestsAccountsGetBudgetAccRequest
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // The path says GetBudgetAcc while the response type says GetBudgetAccountResponse. When
        // tracing this endpoint, search by the path string rather than by type name.
        val localVariableConfig = RequestConfig<AccountsDtoV1RequestsAccountsGetBudgetAccRequest?>(
            method = RequestMethod.POST,
            path = "/v1/api/Accounts/GetBudgetAcc",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        val localVariableResponse = jsonRequest<AccountsDtoV1RequestsAccountsGetBudgetAccRequest?>(
            localVariableConfig,     
            body = localVariableBody,
            authNames = listOf()
        )

        localVariableResponse.run {
            // typeInfo here names GetBudgetAccountResponse. Pointing it at any other model would
            // make the provider describe a type the endpoint does not return.
            return HttpResponse(
                this,
                TypedBodyProvider(typeInfo<AccountsDtoV1ResponseAccountsGetBudgetAccountResponse>())
            )
        }
    }

    /**
    * Счета/GetCurPurAccs
    * 
    * @param accountsDtoV1RequestsAccountsGetCurrencyPurchaseAccountRequestSid  (optional)
    * @return [AccountsDtoV1ResponseAccountsGetCurrencyPurchaseAccountResponse]
    */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v1ApiAccountsGetCurPurAccsPost(accountsDtoV1RequestsAccountsGetCurrencyPurchaseAccountRequestSid: AccountsDtoV1RequestsAccountsGetCurrencyPurchaseAccountRequestSid? = null) : HttpResponse<AccountsDtoV1ResponseAccountsGetCurrencyPurchaseAccountResponse> {
        // The path abbreviates to GetCurPurAccs, while the request and response types spell out
        // CurrencyPurchaseAccount. Both names refer to this one endpoint.
        val localVariableBody = accountsDtoV1RequestsAccountsGetCurrencyPurchaseAccountRequestSid
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        val localVariableConfig = RequestConfig<AccountsDtoV1RequestsAccountsGetCurrencyPurchaseAccountRequestSid?>(
            method = RequestMethod.POST,
            path = "/v1/api/Accounts/GetCurPurAccs",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        // POST with a body object goes through jsonRequest. Only the parameterless GET further
        // down uses request instead.
        val localVariableResponse = jsonRequest<AccountsDtoV1RequestsAccountsGetCurrencyPurchaseAccountRequestSid?>(
            localVariableConfig,     
            body = localVariableBody,
            authNames = listOf()
        )

        localVariableResponse.run {
            return HttpResponse(
                this,
                TypedBodyProvider(typeInfo<AccountsDtoV1ResponseAccountsGetCurrencyPurchaseAccountResponse>())
            )
        }
    }

    /**
    * Счета/GetHumoAcc
    * 
    * @param accountsDtoV1RequestsAccountsGetHumoAccountsRequestSid  (optional)
    * @return [AccountsDtoV1ResponseAccountsGetHumoAccountsResponse]
    */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v1ApiAccountsGetHumoAccPost(accountsDtoV1RequestsAccountsGetHumoAccountsRequestSid: AccountsDtoV1RequestsAccountsGetHumoAccountsRequestSid? = null) : HttpResponse<AccountsDtoV1ResponseAccountsGetHumoAccountsResponse> {
        // The path uses the singular GetHumoAcc, while both model types use the plural
        // HumoAccounts. Keep the path literal as it is when editing.
        val localVariableBody = accountsDtoV1RequestsAccountsGetHumoAccountsRequestSid
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        val localVariableConfig = RequestConfig<AccountsDtoV1RequestsAccountsGetHumoAccountsRequestSid?>(
            method = RequestMethod.POST,
            path = "/v1/api/Accounts/GetHumoAcc",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        val localVariableResponse = jsonRequest<AccountsDtoV1RequestsAccountsGetHumoAccountsRequestSid?>(
            localVariableConfig,     
            body = localVariableBody,
            authNames = listOf()
        )

        // The same inline run and return pattern as above. Removing run would need this to be
        // replaced with the response variable in the constructor call.
        localVariableResponse.run {
            return HttpResponse(
                this,
                TypedBodyProvider(typeInfo<AccountsDtoV1ResponseAccountsGetHumoAccountsResponse>())
            )
        }
    }

    /**
    * Счета/GetNotificAcc
    * 
    * @param accountsDtoV1RequestsAccountsGetNotificAccRequestSid  (optional)
    * @return [AccountsDtoV1ResponseAccountsGetNotificAccResponse]
    */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v1ApiAccountsGetNotificAccPost(accountsDtoV1RequestsAccountsGetNotificAccRequestSid: AccountsDtoV1RequestsAccountsGetNotificAccRequestSid? = null) : HttpResponse<AccountsDtoV1ResponseAccountsGetNotificAccResponse> {
        // GetNotificAcc has a counterpart, SetNotificAcc, at the end of this class. The two use
        // separate request and response types and separate paths.
        val localVariableBody = accountsDtoV1RequestsAccountsGetNotificAccRequestSid
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        val localVariableConfig = RequestConfig<AccountsDtoV1RequestsAccountsGetNotificAccRequestSid?>(
            method = RequestMethod.POST,
            path = "/v1/api/Accounts/GetNotificAcc",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        // An empty query map and an empty header map are passed through the config. Any per-call
        // header would have to be put into localVariableHeaders before this call.
        val localVariableResponse = jsonRequest<AccountsDtoV1RequestsAccountsGetNotificAccRequestSid?>(
            localVariableConfig,     
            body = localVariableBody,
            authNames = listOf()
        )

        localVariableResponse.run {
            return HttpResponse(
                this,
                TypedBodyProvider(typeInfo<AccountsDtoV1ResponseAccountsGetNotificAccResponse>())
            )
        }
    }

    /**
    * Счета/GetPcAccs
    * 
    * @param accountsDtoV1RequestsAccountsGetPlasticCardsAccountsRequestSid  (optional)
    * @return [AccountsDtoV1ResponseAccountsGetPlasticCardsAccountsResponse]
    */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v1ApiAccountsGetPcAccsPost(accountsDtoV1RequestsAccountsGetPlasticCardsAccountsRequestSid: AccountsDtoV1RequestsAccountsGetPlasticCardsAccountsRequestSid? = null) : HttpResponse<AccountsDtoV1ResponseAccountsGetPlasticCardsAccountsResponse> {
        // The path uses GetPcAccs, while the types spell out PlasticCardsAccounts. The method name
        // follows the path, not the type.
        val localVariableBody = accountsDtoV1RequestsAccountsGetPlasticCardsAccountsRequestSid
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        val localVariableConfig = RequestConfig<AccountsDtoV1RequestsAccountsGetPlasticCardsAccountsRequestSid?>(
            method = RequestMethod.POST,
            path = "/v1/api/Accounts/GetPcAccs",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        val localVariableResponse = jsonRequest<AccountsDtoV1RequestsAccountsGetPlasticCardsAccountsRequestSid?>(
            localVariableConfig,     
            body = localVariableBody,
            authNames = listOf()
        )

        localVariableResponse.run {
            return HttpResponse(
                this,
                TypedBodyProvider(typeInfo<AccountsDtoV1ResponseAccountsGetPlasticCardsAccountsResponse>())
            )
        }
    }

    /**
    * Счета/GetQrAccs
    * 
    * @param accountsDtoV1RequestsAccountsGetQrAccountsRequestSid  (optional)
    * @return [AccountsDtoV1ResponseAccountsGetQrAccountsResponse]
    */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v1ApiAccountsGetQrAccsPost(accountsDtoV1RequestsAccountsGetQrAccountsRequestSid: AccountsDtoV1RequestsAccountsGetQrAccountsRequestSid? = null) : HttpResponse<AccountsDtoV1ResponseAccountsGetQrAccountsResponse> {
        // The QR accounts request type follows the same Sid naming as most endpoints here and is
        // sent unchanged as the body.
        val localVariableBody = accountsDtoV1RequestsAccountsGetQrAccountsRequestSid
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        val localVariableConfig = RequestConfig<AccountsDtoV1RequestsAccountsGetQrAccountsRequestSid?>(
            method = RequestMethod.POST,
            path = "/v1/api/Accounts/GetQrAccs",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        val localVariableResponse = jsonRequest<AccountsDtoV1RequestsAccountsGetQrAccountsRequestSid?>(
            localVariableConfig,     
            body = localVariableBody,
            authNames = listOf()
        )

        // The response type for this endpoint is GetQrAccountsResponse, and it is fixed at compile
        // time through the reified typeInfo call.
        localVariableResponse.run {
            return HttpResponse(
                this,
                TypedBodyProvider(typeInfo<AccountsDtoV1ResponseAccountsGetQrAccountsResponse>())
            )
        }
    }

    /**
    * Счета/GetRefinanceRateHistory
    * 
    * @return [AccountsDtoV1ResponseExchangeGetRefinanceRateHistoryResponse]
    */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v1ApiAccountsGetRefinanceRateHistoryGet() : HttpResponse<AccountsDtoV1ResponseExchangeGetRefinanceRateHistoryResponse> {
        // This is the only endpoint without a parameter. It uses Ktor's EmptyContent as the body
        // instead of a nullable model, so no serializer is involved in building it.
        val localVariableBody = EmptyContent
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // RequestConfig takes Any? here because there is no request model to type it with.
        val localVariableConfig = RequestConfig<Any?>(
            method = RequestMethod.GET,
            path = "/v1/api/Accounts/GetRefinanceRateHistory",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        // This call uses request rather than jsonRequest, because the body is already outgoing
        // content and not an object to serialize.
        val localVariableResponse = request(
            localVariableConfig,     
            body = localVariableBody,
            authNames = listOf()
        )

        localVariableResponse.run {
            // The response model sits under the Exchange group in its type name although the path
            // is under Accounts. The name is used as it stands.
            return HttpResponse(
                this,
                TypedBodyProvider(typeInfo<AccountsDtoV1ResponseExchangeGetRefinanceRateHistoryResponse>())
            )
        }
    }

    /**
    * Счета/GetSaldo
    * 
    * @param accountsDtoV1RequestsAccountsGetSaldoRequestSid  (optional)
    * @return [AccountsDtoV1ResponseAccountsGetSaldoResponse]
    */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v1ApiAccountsGetSaldoPost(accountsDtoV1RequestsAccountsGetSaldoRequestSid: AccountsDtoV1RequestsAccountsGetSaldoRequestSid? = null) : HttpResponse<AccountsDtoV1ResponseAccountsGetSaldoResponse> {
        // A GetSaldo call with no argument sends POST to /v1/api/Accounts/GetSaldo and hands a
        // null body to jsonRequest.
        val localVariableBody = accountsDtoV1RequestsAccountsGetSaldoRequestSid
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        val localVariableConfig = RequestConfig<AccountsDtoV1RequestsAccountsGetSaldoRequestSid?>(
            method = RequestMethod.POST,
            path = "/v1/api/Accounts/GetSaldo",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        val localVariableResponse = jsonRequest<AccountsDtoV1RequestsAccountsGetSaldoRequestSid?>(
            localVariableConfig,     
            body = localVariableBody,
            authNames = listOf()
        )

        // The result does not say here whether the call succeeded. Any status handling belongs to
        // HttpResponse and its callers.
        localVariableResponse.run {
            return HttpResponse(
                this,
                TypedBodyProvider(typeInfo<AccountsDtoV1ResponseAccountsGetSaldoResponse>())
            )
        }
    }

    /**
    * Счета/GetZpAccs
    * 
    * @param accountsDtoV1RequestsAccountsGetZpAccountsRequestSid  (optional)
    * @return [AccountsDtoV1ResponseAccountsGetZpAccountsResponse]
    */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v1ApiAccountsGetZpAccsPost(accountsDtoV1RequestsAccountsGetZpAccountsRequestSid: AccountsDtoV1RequestsAccountsGetZpAccountsRequestSid? = null) : HttpResponse<AccountsDtoV1ResponseAccountsGetZpAccountsResponse> {
        // The ZpAccounts request type carries the Sid suffix. It is passed as the body without any
        // change or validation in this method.
        val localVariableBody = accountsDtoV1RequestsAccountsGetZpAccountsRequestSid
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        val localVariableConfig = RequestConfig<AccountsDtoV1RequestsAccountsGetZpAccountsRequestSid?>(
            method = RequestMethod.POST,
            path = "/v1/api/Accounts/GetZpAccs",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        val localVariableResponse = jsonRequest<AccountsDtoV1RequestsAccountsGetZpAccountsRequestSid?>(
            localVariableConfig,     
            body = localVariableBody,
            authNames = listOf()
        )

        localVariableResponse.run {
            return HttpResponse(
                this,
                TypedBodyProvider(typeInfo<AccountsDtoV1ResponseAccountsGetZpAccountsResponse>())
            )
        }
    }

    /**
    * Счета/GetZpUpiAccs
    * 
    * @param accountsDtoV1RequestsAccountsGetSalaryUpiAccountsRequest  (optional)
    * @return [AccountsDtoV1ResponseAccountsGetSalaryUpiAccountsResponse]
    */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v1ApiAccountsGetZpUpiAccsPost(accountsDtoV1RequestsAccountsGetSalaryUpiAccountsRequest: AccountsDtoV1RequestsAccountsGetSalaryUpiAccountsRequest? = null) : HttpResponse<AccountsDtoV1ResponseAccountsGetSalaryUpiAccountsResponse> {
        // The request type here is named SalaryUpiAccountsRequest with no Sid, while the path says
        // GetZpUpiAccs. The path string is what the server route must match.
        val localVariableBody = accountsDtoV1RequestsAccountsGetSalaryUpiAccountsRequest
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        val localVariableConfig = RequestConfig<AccountsDtoV1RequestsAccountsGetSalaryUpiAccountsRequest?>(
            method = RequestMethod.POST,
            path = "/v1/api/Accounts/GetZpUpiAccs",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        // The nullable type argument lets the default null argument flow through to jsonRequest
        // without a cast.
        val localVariableResponse = jsonRequest<AccountsDtoV1RequestsAccountsGetSalaryUpiAccountsRequest?>(
            localVariableConfig,     
            body = localVariableBody,
            authNames = listOf()
        )

        localVariableResponse.run {
            return HttpResponse(
                this,
                TypedBodyProvider(typeInfo<AccountsDtoV1ResponseAccountsGetSalaryUpiAccountsResponse>())
            )
        }
    }

    /**
    * Счета/SetNotificAcc
    * 
    * @param accountsDtoV1RequestsSetNotificAccRequestSid  (optional)
    * @return [AccountsDtoV1ResponseAccountsSetNotificAccResponse]
    */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v1ApiAccountsSetNotificAccPost(accountsDtoV1RequestsSetNotificAccRequestSid: AccountsDtoV1RequestsSetNotificAccRequestSid? = null) : HttpResponse<AccountsDtoV1ResponseAccountsSetNotificAccResponse> {
        // This is the counterpart of GetNotificAcc above. It is the only method here whose request
        // type sits directly under Requests, not under Requests.Accounts.
        val localVariableBody = accountsDtoV1RequestsSetNotificAccRequestSid
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        val localVariableConfig = RequestConfig<AccountsDtoV1RequestsSetNotificAccRequestSid?>(
            method = RequestMethod.POST,
            path = "/v1/api/Accounts/SetNotificAcc",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        // Like every endpoint in this class, it is sent with requiresAuthentication = false and no
        // auth names.
        val localVariableResponse = jsonRequest<AccountsDtoV1RequestsSetNotificAccRequestSid?>(
            localVariableConfig,     
            body = localVariableBody,
            authNames = listOf()
        )

        localVariableResponse.run {
            // The typed response for this call is SetNotificAccResponse, and it is read through
            // the returned HttpResponse.
            return HttpResponse(
                this,
                TypedBodyProvider(typeInfo<AccountsDtoV1ResponseAccountsSetNotificAccResponse>())
            )
        }
    }

}

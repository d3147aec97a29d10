/*
 * Exposes a set of loan-related POST endpoints under /v1/api/loans as suspend functions built on
 * ApiClient. Every method takes the same path: it takes an optional request model as the JSON body
 * and builds a RequestConfig from the endpoint path, an empty query map and a header map. It then
 * hands config, body and an empty auth-name list to the inherited jsonRequest. The raw response is
 * wrapped in HttpResponse with a TypedBodyProvider that carries the reified type of the expected
 * result model. The class declares no fields of its own; any shared state is whatever the two
 * constructors pass up to ApiClient.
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
import uz.iyb.network.v1.model.CreditsDtoV1RequestsGetConfigRequest
import uz.iyb.network.v1.model.CreditsDtoV1RequestsLoanStatusRequest
import uz.iyb.network.v1.model.CreditsDtoV1RequestsSapCancelApplicationRequest
import uz.iyb.network.v1.model.CreditsDtoV1RequestsSapGetProductsRequest
import uz.iyb.network.v1.model.DtoCreditsSapFromSapCreditGrantRequest
import uz.iyb.network.v1.model.DtoCreditsSapFromSapMaxLoanAmountRequest
import uz.iyb.network.v1.model.IYBBusinessCommonResponseModelsIYBResponse
import uz.iyb.network.v1.model.IYBResponseOfCreditsV1ResponsesLoanStatusResult
import uz.iyb.network.v1.model.IYBResponseOfCreditsV2ResponsesGetConfigResponse
import uz.iyb.network.v1.model.IYBResponseOfListOfCreditsV1ResponsesGetProductsResult
import uz.iyb.network.v1.model.UtilsContractsSapRequestGetMaxAmountRequest
import uz.iyb.network.v1.model.UtilsContractsSapRequestGetMaxAmountResponse
import uz.iyb.network.v1.model.UtilsContractsSapRequestIssuingCreditRequest

/**
 * Open, with open methods, so a subclass can override single endpoints while inheriting the
 * request plumbing from ApiClient.
 */
open class OnlineCreditApi : ApiClient {

    /**
     * Lets ApiClient build its own client from an optional engine and config block, with both
     * defaulting to null; the JSON serializer defaults to ApiClient.JSON_DEFAULT.
     */
    constructor(
        baseUrl: String = "http://localhost:2755",
        httpClientEngine: HttpClientEngine? = null,
        httpClientConfig: ((HttpClientConfig<*>) -> Unit)? = null,
        jsonSerializer: Json = ApiClient.JSON_DEFAULT
    ) : super(baseUrl, httpClientEngine, httpClientConfig, jsonSerializer)

    /**
     * Reuses an already built HttpClient, so the engine, config block and serializer options of
     * the other constructor play no part on this path.
     */
    constructor(
        baseUrl: String,
        httpClient: HttpClient
    ) : super(baseUrl, httpClient)

    /**
     * @return [IYBBusinessCommonResponseModelsIYBResponse]
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v1ApiLoansCancelPost(creditsDtoV1RequestsSapCancelApplicationRequest: CreditsDtoV1RequestsSapCancelApplicationRequest? = null) : HttpResponse<IYBBusinessCommonResponseModelsIYBResponse> {
        // Empty list, matching requiresAuthentication = false below, so this call names no auth
        // scheme to apply.
        val localVariableAuthNames = listOf<String>(
        )

        // May be null because the parameter defaults to null; it goes to jsonRequest as is, with
        // no local null check.
        val localVariableBody = creditsDtoV1RequestsSapCancelApplicationRequest
        // Query and header maps are created fresh on each call, so values set for one request
        // cannot carry over into another.
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders = mutableMapOf<String, String>()
        // Typed as Any? so that bodies of different model types can share the single jsonRequest
        // path; the path string must match the server route exactly, letter case included.
        val localVariableConfig =
            RequestConfig<kotlin.Any?>(
                RequestMethod.POST,
                "/v1/api/loans/cancel",
                localVariableHeaders,
                query = localVariableQuery,
                requiresAuthentication = false,
            )

        // The body is not decoded here; turning it into a model is left to the wrapper returned on
        // the next step.
        val localVarResponse = jsonRequest(localVariableConfig, localVariableBody, localVariableAuthNames)

        // typeInfo captures the reified type at compile time, so the provider is told to read the
        // body as IYBBusinessCommonResponseModelsIYBResponse, the result type shared with the
        // credit-granting status, SAP max loan amount and issue credit calls.
        return HttpResponse(localVarResponse, TypedBodyProvider(typeInfo<IYBBusinessCommonResponseModelsIYBResponse>()))
    }

    /**
     * @return [IYBResponseOfCreditsV2ResponsesGetConfigResponse]
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v1ApiLoansConfigPost(creditsDtoV1RequestsGetConfigRequest: CreditsDtoV1RequestsGetConfigRequest? = null) : HttpResponse<IYBResponseOfCreditsV2ResponsesGetConfigResponse> {
        // Same shape as cancel: no auth names, no query and no headers, so only the path and the
        // two model types differ.
        val localVariableAuthNames = listOf<String>(
        )

        val localVariableBody = creditsDtoV1RequestsGetConfigRequest
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders = mutableMapOf<String, String>()
        val localVariableConfig =
            RequestConfig<kotlin.Any?>(
                RequestMethod.POST,
                "/v1/api/loans/config",
                localVariableHeaders,
                query = localVariableQuery,
                requiresAuthentication = false,
            )

        val localVarResponse = jsonRequest(localVariableConfig, localVariableBody, localVariableAuthNames)

        // The result type is the V2 config response, while the request model and the route are
        // both v1.
        return HttpResponse(localVarResponse, TypedBodyProvider(typeInfo<IYBResponseOfCreditsV2ResponsesGetConfigResponse>()))
    }

    /**
     * @return [IYBBusinessCommonResponseModelsIYBResponse]
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v1ApiLoansFromSapCreditCrantingStatusPost(dtoCreditsSapFromSapCreditGrantRequest: DtoCreditsSapFromSapCreditGrantRequest? = null) : HttpResponse<IYBBusinessCommonResponseModelsIYBResponse> {
        val localVariableAuthNames = listOf<String>(
        )

        val localVariableBody = dtoCreditsSapFromSapCreditGrantRequest
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders = mutableMapOf<String, String>()
        // This route is the only place that sends a DtoCreditsSapFromSapCreditGrantRequest; its
        // reply is read as the generic response type, not as a dedicated model.
        val localVariableConfig =
            RequestConfig<kotlin.Any?>(
                RequestMethod.POST,
                "/v1/api/loans/FromSapCreditCrantingStatus",
                localVariableHeaders,
                query = localVariableQuery,
                requiresAuthentication = false,
            )

        val localVarResponse = jsonRequest(localVariableConfig, localVariableBody, localVariableAuthNames)

        return HttpResponse(localVarResponse, TypedBodyProvider(typeInfo<IYBBusinessCommonResponseModelsIYBResponse>()))
    }

    /**
     * @return [IYBBusinessCommonResponseModelsIYBResponse]
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v1ApiLoansFromSapMaxLoanAmountPost(dtoCreditsSapFromSapMaxLoanAmountRequest: DtoCreditsSapFromSapMaxLoanAmountRequest? = null) : HttpResponse<IYBBusinessCommonResponseModelsIYBResponse> {
        val localVariableAuthNames = listOf<String>(
        )

        val localVariableBody = dtoCreditsSapFromSapMaxLoanAmountRequest
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders = mutableMapOf<String, String>()
        // Differs from the MaxAmount call further down: this FromSapMaxLoanAmount route returns
        // only the generic response type, while MaxAmount returns its own max-amount model.
        val localVariableConfig =
            RequestConfig<kotlin.Any?>(
                RequestMethod.POST,
                "/v1/api/loans/FromSapMaxLoanAmount",
                localVariableHeaders,
                query = localVariableQuery,
                requiresAuthentication = false,
            )

        val localVarResponse = jsonRequest(localVariableConfig, localVariableBody, localVariableAuthNames)

        return HttpResponse(localVarResponse, TypedBodyProvider(typeInfo<IYBBusinessCommonResponseModelsIYBResponse>()))
    }

    /**
     * @return [IYBBusinessCommonResponseModelsIYBResponse]
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v1ApiLoansIssueCreditPost(utilsContractsSapRequestIssuingCreditRequest: UtilsContractsSapRequestIssuingCreditRequest? = null) : HttpResponse<IYBBusinessCommonResponseModelsIYBResponse> {
        val localVariableAuthNames = listOf<String>(
        )

        val localVariableBody = utilsContractsSapRequestIssuingCreditRequest
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders = mutableMapOf<String, String>()
        // Issue credit sends a UtilsContractsSapRequestIssuingCreditRequest and, like cancel,
        // expects only the generic response type back.
        val localVariableConfig =
            RequestConfig<kotlin.Any?>(
                RequestMethod.POST,
                "/v1/api/loans/IssueCredit",
                localVariableHeaders,
                query = localVariableQuery,
                requiresAuthentication = false,
            )

        val localVarResponse = jsonRequest(localVariableConfig, localVariableBody, localVariableAuthNames)

        return HttpResponse(localVarResponse, TypedBodyProvider(typeInfo<IYBBusinessCommonResponseModelsIYBResponse>()))
    }

    /**
     * @return [UtilsContractsSapRequestGetMaxAmountResponse]
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v1ApiLoansMaxAmountPost(utilsContractsSapRequestGetMaxAmountRequest: UtilsContractsSapRequestGetMaxAmountRequest? = null) : HttpResponse<UtilsContractsSapRequestGetMaxAmountResponse> {
        val localVariableAuthNames = listOf<String>(
        )

        val localVariableBody = utilsContractsSapRequestGetMaxAmountRequest
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders = mutableMapOf<String, String>()
        // The route is MaxAmount, distinct from FromSapMaxLoanAmount above even though both
        // concern a maximum amount.
        val localVariableConfig =
            RequestConfig<kotlin.Any?>(
                RequestMethod.POST,
                "/v1/api/loans/MaxAmount",
                localVariableHeaders,
                query = localVariableQuery,
                requiresAuthentication = false,
            )

        val localVarResponse = jsonRequest(localVariableConfig, localVariableBody, localVariableAuthNames)

        // The result type here is UtilsContractsSapRequestGetMaxAmountResponse rather than one of
        // the IYBResponse-prefixed types that the other calls use.
        return HttpResponse(localVarResponse, TypedBodyProvider(typeInfo<UtilsContractsSapRequestGetMaxAmountResponse>()))
    }

    /**
     * @param acceptLanguage  (optional)
     * @param creditsDtoV1RequestsSapGetProductsRequest  (optional)
     * @return [IYBResponseOfListOfCreditsV1ResponsesGetProductsResult]
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v1ApiLoansProductsPost(acceptLanguage: kotlin.String? = null, creditsDtoV1RequestsSapGetProductsRequest: CreditsDtoV1RequestsSapGetProductsRequest? = null) : HttpResponse<IYBResponseOfListOfCreditsV1ResponsesGetProductsResult> {
        // Still empty even though this method adds a header; the optional header does not change
        // the authentication setup.
        val localVariableAuthNames = listOf<String>(
        )

        val localVariableBody = creditsDtoV1RequestsSapGetProductsRequest
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders = mutableMapOf<String, String>()
        // The header is set only when acceptLanguage is non-null: passing "uz" yields
        // Accept-Language: uz, while null leaves the map empty, so no header is sent at all.
        // Calling toString on a String returns it unchanged.
        acceptLanguage?.apply { localVariableHeaders["Accept-Language"] = this.toString() }
        val localVariableConfig =
            RequestConfig<kotlin.Any?>(
                RequestMethod.POST,
                "/v1/api/loans/products",
                localVariableHeaders,
                query = localVariableQuery,
                requiresAuthentication = false,
            )

        // Headers, including the optional Accept-Language, travel inside the config, so
        // jsonRequest gets the same three arguments as in the calls without headers.
        val localVarResponse = jsonRequest(localVariableConfig, localVariableBody, localVariableAuthNames)

        // Read as IYBResponseOfListOfCreditsV1ResponsesGetProductsResult, the list-bearing result
        // model for the products route.
        return HttpResponse(localVarResponse, TypedBodyProvider(typeInfo<IYBResponseOfListOfCreditsV1ResponsesGetProductsResult>()))
    }

    /**
     * @param acceptLanguage  (optional)
     * @param creditsDtoV1RequestsLoanStatusRequest  (optional)
     * @return [IYBResponseOfCreditsV1ResponsesLoanStatusResult]
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v1ApiLoansStatusPost(acceptLanguage: kotlin.String? = null, creditsDtoV1RequestsLoanStatusRequest: CreditsDtoV1RequestsLoanStatusRequest? = null) : HttpResponse<IYBResponseOfCreditsV1ResponsesLoanStatusResult> {
        val localVariableAuthNames = listOf<String>(
        )

        val localVariableBody = creditsDtoV1RequestsLoanStatusRequest
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders = mutableMapOf<String, String>()
        // Same optional-header rule as products: omitted on null rather than sent as an empty
        // value.
        acceptLanguage?.apply { localVariableHeaders["Accept-Language"] = this.toString() }
        val localVariableConfig =
            RequestConfig<kotlin.Any?>(
                RequestMethod.POST,
                "/v1/api/loans/status",
                localVariableHeaders,
                query = localVariableQuery,
                requiresAuthentication = false,
            )

        // The body may again be null when the caller passes only acceptLanguage, since both
        // parameters default to null.
        val localVarResponse = jsonRequest(localVariableConfig, localVariableBody, localVariableAuthNames)

        // Read as IYBResponseOfCreditsV1ResponsesLoanStatusResult; as elsewhere, the caller
        // receives the wrapper and decides when to read the typed body.
        return HttpResponse(localVarResponse, TypedBodyProvider(typeInfo<IYBResponseOfCreditsV1ResponsesLoanStatusResult>()))
    }

}

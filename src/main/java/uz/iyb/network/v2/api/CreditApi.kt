/*
 * Wraps three POST endpoints under /v2/api/credits as suspend calls built on ApiClient. Each
 * method builds a RequestConfig with no query parameters, no extra headers and authentication
 * turned off. It passes that config and the optional request body to the inherited jsonRequest. It
 * then returns the raw response paired with a TypedBodyProvider that carries the expected
 * IYBResponse type. The methods keep no state of their own, so they can be called in any order and
 * independently of each other.
 */
package uz.iyb.network.v2.api

import io.ktor.util.reflect.typeInfo
import uz.iyb.network.v1.infrastructure.ApiClient
import uz.iyb.network.v1.infrastructure.HttpResponse
import uz.iyb.network.v1.infrastructure.RequestConfig
import uz.iyb.network.v1.infrastructure.RequestMethod
import uz.iyb.network.v1.infrastructure.TypedBodyProvider
import uz.iyb.network.v2.model.CreditsDtoV2RequestsCreditInfoRequestToken
import uz.iyb.network.v2.model.CreditsDtoV2RequestsCreditRepaymentGraphRequestToken
import uz.iyb.network.v2.model.CreditsDtoV2RequestsFormInfoRequestToken
import uz.iyb.network.v2.model.IYBResponseOfCreditsCreditInfoDto
import uz.iyb.network.v2.model.IYBResponseOfCreditsV2ResponsesCreditRepaymentGraphResponse
import uz.iyb.network.v2.model.IYBResponseOfCreditsV2ResponsesFormsInfoResponse

/**
 * Both the class and its methods are open, so a subclass or test double can override any endpoint.
 */
open class CreditApi : ApiClient {

    /**
     * Unless baseUrl is given, requests go to localhost port 2755. The engine, config and
     * serializer pass straight to ApiClient, and JSON_DEFAULT is used when no serializer is
     * supplied.
     */
    constructor(
        baseUrl: kotlin.String = "http://localhost:2755",
        httpClientEngine: io.ktor.client.engine.HttpClientEngine? = null,
        httpClientConfig: ((io.ktor.client.HttpClientConfig<*>) -> Unit)? = null,
        jsonSerializer : kotlinx.serialization.json.Json = ApiClient.JSON_DEFAULT
    ) : super(baseUrl, httpClientEngine, httpClientConfig, jsonSerializer)

    /**
     * Reuses an already built HttpClient instead of creating one from an engine and config.
     */
    constructor(
        baseUrl: kotlin.String,
        httpClient: io.ktor.client.HttpClient,
    ) : super(baseUrl, httpClient)

    /**
     * Sends the credit-info token to CreditInfo. The token defaults to null, and how a null body
     * is sent is decided by jsonRequest.
     */
    open suspend fun v2ApiCreditsCreditInfoPost(creditsDtoV2RequestsCreditInfoRequestToken: CreditsDtoV2RequestsCreditInfoRequestToken? = null) : HttpResponse<IYBResponseOfCreditsCreditInfoDto>  {
        // The empty auth name list agrees with requiresAuthentication = false in the config below.
        val localVariableAuthNames : kotlin.collections.List<kotlin.String> = listOf()
        val localVariableHeaders : MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            RequestMethod.POST,
            "/v2/api/credits/CreditInfo",
            headers = localVariableHeaders,
            query = mutableMapOf(),
            requiresAuthentication = false
        )

        val response = jsonRequest(
            localVariableConfig,
            creditsDtoV2RequestsCreditInfoRequestToken,
            localVariableAuthNames
        )
        // typeInfo is reified here, so it keeps the generic argument that erasure would otherwise
        // drop and the body can later be read as IYBResponseOfCreditsCreditInfoDto.
        return HttpResponse(response, TypedBodyProvider<IYBResponseOfCreditsCreditInfoDto>(typeInfo<IYBResponseOfCreditsCreditInfoDto>()))
    }

    /**
     * Follows the same steps as v2ApiCreditsCreditInfoPost, but targets CreditInfoRepaymentGraph
     * with the repayment-graph token.
     */
    open suspend fun v2ApiCreditsCreditInfoRepaymentGraphPost(creditsDtoV2RequestsCreditRepaymentGraphRequestToken: CreditsDtoV2RequestsCreditRepaymentGraphRequestToken? = null) : HttpResponse<IYBResponseOfCreditsV2ResponsesCreditRepaymentGraphResponse>  {
        val localVariableAuthNames : kotlin.collections.List<kotlin.String> = listOf()
        val localVariableHeaders : MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            RequestMethod.POST,
            "/v2/api/credits/CreditInfoRepaymentGraph",
            headers = localVariableHeaders,
            query = mutableMapOf(),
            requiresAuthentication = false
        )

        val response = jsonRequest(
            localVariableConfig,
            creditsDtoV2RequestsCreditRepaymentGraphRequestToken,
            localVariableAuthNames
        )
        // The response type given to typeInfo must match the declared return type, or reading the
        // body will not produce the advertised result.
        return HttpResponse(response, TypedBodyProvider<IYBResponseOfCreditsV2ResponsesCreditRepaymentGraphResponse>(typeInfo<IYBResponseOfCreditsV2ResponsesCreditRepaymentGraphResponse>()))
    }

    /**
     * Follows the same steps for FormsInfo, posting the form-info token with no authentication.
     */
    open suspend fun v2ApiCreditsFormsInfoPost(creditsDtoV2RequestsFormInfoRequestToken: CreditsDtoV2RequestsFormInfoRequestToken? = null) : HttpResponse<IYBResponseOfCreditsV2ResponsesFormsInfoResponse>  {
        val localVariableAuthNames : kotlin.collections.List<kotlin.String> = listOf()
        val localVariableHeaders : MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            RequestMethod.POST,
            "/v2/api/credits/FormsInfo",
            headers = localVariableHeaders,
            query = mutableMapOf(),
            requiresAuthentication = false
        )

        val response = jsonRequest(
            localVariableConfig,
            creditsDtoV2RequestsFormInfoRequestToken,
            localVariableAuthNames
        )
        return HttpResponse(response, TypedBodyProvider<IYBResponseOfCreditsV2ResponsesFormsInfoResponse>(typeInfo<IYBResponseOfCreditsV2ResponsesFormsInfoResponse>()))
    }

}

/*
 * Wraps three POST endpoints of the v2 patterns service: fetching patterns, saving a pattern and
 * sharing a pattern. Each method follows the same steps. It builds a RequestConfig with an empty
 * query, empty headers and authentication off. It passes that config, the optional request token
 * and an empty auth-name list to the inherited jsonRequest. It then wraps the raw response in an
 * HttpResponse whose body provider is tied to the endpoint's response DTO. Methods share no state
 * beyond what ApiClient holds, so they can be called in any order.
 */
package uz.iyb.network.v2.api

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
import uz.iyb.network.v2.model.IYBResponseOfListOfPatternsPatternDto
import uz.iyb.network.v2.model.PatternsDataContractsResponseV2SavePatternResponse
import uz.iyb.network.v2.model.PatternsDataContractsResponseV2SharePatternResponse
import uz.iyb.network.v2.model.PatternsRequestsV2GetPatternsRequestToken
import uz.iyb.network.v2.model.PatternsRequestsV2SavePatternRequestToken
import uz.iyb.network.v2.model.PatternsRequestsV2SharePatternRequestToken

/**
 * The class and its methods are open, so a subclass can override any single endpoint call.
 */
open class PatternApi : ApiClient {

    /**
     * Every parameter has a default, so PatternApi() works without arguments; the engine, config
     * and serializer go straight to ApiClient.
     */
    constructor(
        baseUrl: kotlin.String = "http://localhost:2755",
        httpClientEngine: HttpClientEngine? = null,
        httpClientConfig: ((HttpClientConfig<*>) -> Unit)? = null,
        jsonSerializer: Json = ApiClient.JSON_DEFAULT
    ) : super(baseUrl, httpClientEngine, httpClientConfig, jsonSerializer)

    /**
     * Use this form to reuse an HttpClient that is already configured instead of letting ApiClient
     * build one.
     */
    constructor(baseUrl: kotlin.String, httpClient: HttpClient) : super(baseUrl, httpClient)

    open suspend fun v2ApiPatternsGetPatternsPost(patternsRequestsV2GetPatternsRequestToken: PatternsRequestsV2GetPatternsRequestToken? = null): HttpResponse<IYBResponseOfListOfPatternsPatternDto> {
        // No auth scheme names are given, which matches requiresAuthentication = false in the
        // config below.
        val localVariableAuthNames: kotlin.collections.List<String> = listOf()
        val localVariableQuery: kotlin.collections.MutableMap<String, kotlin.collections.List<String>> = mutableMapOf()
        val localVariableHeaders: kotlin.collections.MutableMap<String, String> = mutableMapOf()
        // Query and headers stay empty maps here; the endpoint is identified only by method and
        // path.
        val localVariableConfig = RequestConfig<Any?>(
            RequestMethod.POST,
            "/v2/api/patterns/get-patterns",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false
        )

        // Suspends until jsonRequest returns; the token is passed as the request body, and it is
        // null when the caller omits it.
        val response = jsonRequest(
            localVariableConfig,
            patternsRequestsV2GetPatternsRequestToken,
            localVariableAuthNames
        )
        // typeInfo keeps the full generic type of the DTO, so TypedBodyProvider knows what type to
        // decode the body into.
        return HttpResponse(response, TypedBodyProvider(typeInfo<IYBResponseOfListOfPatternsPatternDto>()))
    }

    /**
     * Сохранение шаблона
     */
    open suspend fun v2ApiPatternsSavePatternPost(patternsRequestsV2SavePatternRequestToken: PatternsRequestsV2SavePatternRequestToken? = null): HttpResponse<PatternsDataContractsResponseV2SavePatternResponse> {
        val localVariableAuthNames: kotlin.collections.List<String> = listOf()
        val localVariableQuery: kotlin.collections.MutableMap<String, kotlin.collections.List<String>> = mutableMapOf()
        val localVariableHeaders: kotlin.collections.MutableMap<String, String> = mutableMapOf()
        // This path uses PascalCase (SavePattern), while get-patterns uses kebab case; each string
        // must match the server route exactly.
        val localVariableConfig = RequestConfig<Any?>(
            RequestMethod.POST,
            "/v2/api/patterns/SavePattern",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false
        )

        val response = jsonRequest(
            localVariableConfig,
            patternsRequestsV2SavePatternRequestToken,
            localVariableAuthNames
        )
        // Same wrapping as above, typed to the save-pattern response.
        return HttpResponse(response, TypedBodyProvider(typeInfo<PatternsDataContractsResponseV2SavePatternResponse>()))
    }

    /**
     * Поделиться шаблоном
     */
    open suspend fun v2ApiPatternsSharePatternPost(patternsRequestsV2SharePatternRequestToken: PatternsRequestsV2SharePatternRequestToken? = null): HttpResponse<PatternsDataContractsResponseV2SharePatternResponse> {
        val localVariableAuthNames: kotlin.collections.List<String> = listOf()
        val localVariableQuery: kotlin.collections.MutableMap<String, kotlin.collections.List<String>> = mutableMapOf()
        val localVariableHeaders: kotlin.collections.MutableMap<String, String> = mutableMapOf()
        // Same config as the save call, differing only in the SharePattern path.
        val localVariableConfig = RequestConfig<Any?>(
            RequestMethod.POST,
            "/v2/api/patterns/SharePattern",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false
        )

        val response = jsonRequest(
            localVariableConfig,
            patternsRequestsV2SharePatternRequestToken,
            localVariableAuthNames
        )
        // The body provider is typed to the share-pattern response, so callers get that DTO.
        return HttpResponse(response, TypedBodyProvider(typeInfo<PatternsDataContractsResponseV2SharePatternResponse>()))
    }

}

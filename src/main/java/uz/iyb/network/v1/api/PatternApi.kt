/*
 * Sends pattern-related JSON requests over HTTP and returns typed responses. Each of the five
 * suspending methods follows the same path: it takes an optional request model as the body, builds
 * a POST RequestConfig for a fixed path under /v1/api/patterns with empty headers and query and no
 * authentication, and passes it to the inherited jsonRequest. It then wraps the raw result in
 * HttpResponse with a TypedBodyProvider that carries the expected response type. The methods share
 * only the client state held by the ApiClient base, so they can be called in any order and
 * independently.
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
import uz.iyb.network.v1.model.PatternsDataContractsObsoleteGetPatternsResponse
import uz.iyb.network.v1.model.PatternsDataContractsObsoleteGetSwiftPatternsResponse
import uz.iyb.network.v1.model.PatternsDataContractsObsoleteSavePatternResponse
import uz.iyb.network.v1.model.PatternsDataContractsObsoleteSaveSwiftPatternResponse
import uz.iyb.network.v1.model.PatternsDataContractsObsoleteSharePatternResponse
import uz.iyb.network.v1.model.PatternsRequestsV1GetPatternsRequestSid
import uz.iyb.network.v1.model.PatternsRequestsV1GetSwiftPatternsRequestSid
import uz.iyb.network.v1.model.PatternsRequestsV1SavePatternRequestSid
import uz.iyb.network.v1.model.PatternsRequestsV1SaveSwiftPatternRequestSid
import uz.iyb.network.v1.model.PatternsRequestsV1SharePatternRequestSid

/**
 * Declared open, with open methods, so a subclass can override individual calls; every request
 * goes through the base ApiClient's transport and serializer.
 */
open class PatternApi : ApiClient {
    constructor(
        baseUrl: String = "http://localhost:2755",
        httpClientEngine: HttpClientEngine? = null,
        httpClientConfig: ((HttpClientConfig<*>) -> Unit)? = null,
        jsonSerializer: Json = ApiClient.JSON_DEFAULT
    ) : super(baseUrl, httpClientEngine, httpClientConfig, jsonSerializer)
    /**
     * Reuses an HttpClient the caller already built, so the caller keeps control of that client's
     * engine and plugins.
     */
    constructor(baseUrl: String, httpClient: HttpClient) : super(baseUrl, httpClient)

    /**
     * The request argument defaults to null, so calling with no argument hands a null body to
     * jsonRequest.
     */
    open suspend fun v1ApiPatternsGetPatternsPost(patternsRequestsV1GetPatternsRequestSid: PatternsRequestsV1GetPatternsRequestSid? = null) : HttpResponse<PatternsDataContractsObsoleteGetPatternsResponse> {
        
        // Widened to Any? because RequestConfig and jsonRequest work on untyped bodies; the
        // concrete type only returns in the response type below.
        val localVariableBody : Any? = patternsRequestsV1GetPatternsRequestSid
        // No auth scheme names are given, which matches requiresAuthentication = false in the
        // config.
        val localVariableAuthNames : List<String> = listOf()
        // Both maps start empty and stay empty here; they are mutable so an overriding method
        // could add query parameters or headers before the config is built.
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders = mutableMapOf<String, String>()

        val localVariableConfig = RequestConfig<Any?>(
            RequestMethod.POST,
            "/v1/api/patterns/GetPatterns",
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = false
        )

        // Suspends until the call completes; whatever jsonRequest throws propagates to the caller
        // unchanged.
        val localResponse = jsonRequest(localVariableConfig, localVariableBody, localVariableAuthNames)

        // typeInfo is captured with a reified type, so the provider knows the exact response class
        // when the body is decoded.
        return HttpResponse(localResponse, TypedBodyProvider<PatternsDataContractsObsoleteGetPatternsResponse>(typeInfo<PatternsDataContractsObsoleteGetPatternsResponse>()))
    }
    /**
     * Same flow as the method above, but the body goes to GetSwiftPatterns and the result is typed
     * as the swift-patterns response.
     */
    open suspend fun v1ApiPatternsGetSwiftPatternsPost(patternsRequestsV1GetSwiftPatternsRequestSid: PatternsRequestsV1GetSwiftPatternsRequestSid? = null) : HttpResponse<PatternsDataContractsObsoleteGetSwiftPatternsResponse> {
        
        val localVariableBody : Any? = patternsRequestsV1GetSwiftPatternsRequestSid
        val localVariableAuthNames : List<String> = listOf()
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders = mutableMapOf<String, String>()

        val localVariableConfig = RequestConfig<Any?>(
            RequestMethod.POST,
            "/v1/api/patterns/GetSwiftPatterns",
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = false
        )

        val localResponse = jsonRequest(localVariableConfig, localVariableBody, localVariableAuthNames)

        return HttpResponse(localResponse, TypedBodyProvider<PatternsDataContractsObsoleteGetSwiftPatternsResponse>(typeInfo<PatternsDataContractsObsoleteGetSwiftPatternsResponse>()))
    }
    /**
     * Same flow, with the body sent to SavePattern; a null argument still produces a POST, only
     * with no request model.
     */
    open suspend fun v1ApiPatternsSavePatternPost(patternsRequestsV1SavePatternRequestSid: PatternsRequestsV1SavePatternRequestSid? = null) : HttpResponse<PatternsDataContractsObsoleteSavePatternResponse> {
        
        val localVariableBody : Any? = patternsRequestsV1SavePatternRequestSid
        val localVariableAuthNames : List<String> = listOf()
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders = mutableMapOf<String, String>()

        val localVariableConfig = RequestConfig<Any?>(
            RequestMethod.POST,
            "/v1/api/patterns/SavePattern",
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = false
        )

        val localResponse = jsonRequest(localVariableConfig, localVariableBody, localVariableAuthNames)

        return HttpResponse(localResponse, TypedBodyProvider<PatternsDataContractsObsoleteSavePatternResponse>(typeInfo<PatternsDataContractsObsoleteSavePatternResponse>()))
    }
    /**
     * Same flow, with the body sent to SaveSwiftPattern and decoded as the save-swift-pattern
     * response.
     */
    open suspend fun v1ApiPatternsSaveSwiftPatternPost(patternsRequestsV1SaveSwiftPatternRequestSid: PatternsRequestsV1SaveSwiftPatternRequestSid? = null) : HttpResponse<PatternsDataContractsObsoleteSaveSwiftPatternResponse> {
        
        val localVariableBody : Any? = patternsRequestsV1SaveSwiftPatternRequestSid
        val localVariableAuthNames : List<String> = listOf()
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders = mutableMapOf<String, String>()

        val localVariableConfig = RequestConfig<Any?>(
            RequestMethod.POST,
            "/v1/api/patterns/SaveSwiftPattern",
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = false
        )

        val localResponse = jsonRequest(localVariableConfig, localVariableBody, localVariableAuthNames)

        return HttpResponse(localResponse, TypedBodyProvider<PatternsDataContractsObsoleteSaveSwiftPatternResponse>(typeInfo<PatternsDataContractsObsoleteSaveSwiftPatternResponse>()))
    }
    /**
     * Same flow, with the body sent to SharePattern; the response type given to TypedBodyProvider
     * must match this method's return type, or decoding fails.
     */
    open suspend fun v1ApiPatternsSharePatternPost(patternsRequestsV1SharePatternRequestSid: PatternsRequestsV1SharePatternRequestSid? = null) : HttpResponse<PatternsDataContractsObsoleteSharePatternResponse> {
        
        val localVariableBody : Any? = patternsRequestsV1SharePatternRequestSid
        val localVariableAuthNames : List<String> = listOf()
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders = mutableMapOf<String, String>()

        val localVariableConfig = RequestConfig<Any?>(
            RequestMethod.POST,
            "/v1/api/patterns/SharePattern",
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = false
        )

        val localResponse = jsonRequest(localVariableConfig, localVariableBody, localVariableAuthNames)

        return HttpResponse(localResponse, TypedBodyProvider<PatternsDataContractsObsoleteSharePatternResponse>(typeInfo<PatternsDataContractsObsoleteSharePatternResponse>()))
    }
}

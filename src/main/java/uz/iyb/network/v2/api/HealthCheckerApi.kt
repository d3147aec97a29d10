/*
 * Exposes three GET endpoints of a service, /admin-backend, /error and /health, as suspend methods
 * on top of the shared ApiClient base. Each method builds a RequestConfig with its path, a query
 * map and an empty header map, and passes it to the inherited request together with EmptyContent
 * and an empty Accept list. It then wraps the raw reply in HttpResponse with a TypedBodyProvider
 * for the model it expects. The methods keep no state of their own, and all three mark their
 * request as not needing authentication.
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
import uz.iyb.network.v1.model.DtoCommonBaseResponseBase
import uz.iyb.network.v2.model.MobileForBusinessControllersHealthOkResponse

open class HealthCheckerApi : ApiClient {

    /**
     * With no arguments this points at a local port; the engine, config and serializer go to
     * ApiClient unchanged, and null means none was given.
     */
    constructor(
        baseUrl: String = "http://localhost:2755",
        httpClientEngine: HttpClientEngine? = null,
        httpClientConfig: ((HttpClientConfig<*>) -> Unit)? = null,
        jsonSerializer: Json = ApiClient.JSON_DEFAULT,
    ) : super(baseUrl = baseUrl, httpClientEngine = httpClientEngine, httpClientConfig = httpClientConfig, jsonSerializer = jsonSerializer)

    /**
     * Reuses an HttpClient the caller has already built instead of creating one from an engine and
     * config.
     */
    constructor(
        baseUrl: String,
        httpClient: HttpClient,
    ) : super(baseUrl = baseUrl, httpClient = httpClient)

    /**
     * @return MobileForBusinessControllersHealthOkResponse
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun adminBackendGet(): HttpResponse<MobileForBusinessControllersHealthOkResponse> {
        // No Accept values and an EmptyContent body, so these GET calls add no body and no content
        // preference of their own.
        val localVarAccept = emptyList<String>()
        val localVarContentType1 = EmptyContent
        val localVarQueryParameters: MutableMap<String, List<String>> = mutableMapOf<String, List<String>>()

        val localVarHeaders: MutableMap<String, String> = mutableMapOf<String, String>()

        // Nothing is the body type because a GET here carries no payload.
        val localVarRequestConfig = RequestConfig<Nothing>(
            RequestMethod.GET,
            "/admin-backend",
            query = localVarQueryParameters,
            headers = localVarHeaders,
            requiresAuthentication = false
        )

        // typeInfo keeps the full model type at runtime, so the provider can decode the response
        // body into MobileForBusinessControllersHealthOkResponse.
        return HttpResponse(
            request(
                localVarRequestConfig,
                localVarContentType1,
                localVarAccept
            ),
            TypedBodyProvider<MobileForBusinessControllersHealthOkResponse>(typeInfo<MobileForBusinessControllersHealthOkResponse>())
        )
    }

    /**
     * @param statuscode  (optional)
     * @return DtoCommonBaseResponseBase
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun errorGet(statuscode: Int? = null): HttpResponse<DtoCommonBaseResponseBase> {
        val localVarAccept = emptyList<String>()
        val localVarContentType1 = EmptyContent
        val localVarQueryParameters: MutableMap<String, List<String>> = mutableMapOf<String, List<String>>()
        // The parameter is added only when it is non-null: errorGet(404) sends statuscode=404,
        // while errorGet() sends no query parameters.
        statuscode?.apply { localVarQueryParameters["statuscode"] = listOf("$statuscode") }

        val localVarHeaders: MutableMap<String, String> = mutableMapOf<String, String>()

        val localVarRequestConfig = RequestConfig<Nothing>(
            RequestMethod.GET,
            "/error",
            query = localVarQueryParameters,
            headers = localVarHeaders,
            requiresAuthentication = false
        )

        // Unlike the health calls, this reply is decoded into the v1 DtoCommonBaseResponseBase
        // model.
        return HttpResponse(
            request(
                localVarRequestConfig,
                localVarContentType1,
                localVarAccept
            ),
            TypedBodyProvider<DtoCommonBaseResponseBase>(typeInfo<DtoCommonBaseResponseBase>())
        )
    }

    /**
     * @return MobileForBusinessControllersHealthOkResponse
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun healthGet(): HttpResponse<MobileForBusinessControllersHealthOkResponse> {
        val localVarAccept = emptyList<String>()
        val localVarContentType1 = EmptyContent
        val localVarQueryParameters: MutableMap<String, List<String>> = mutableMapOf<String, List<String>>()

        val localVarHeaders: MutableMap<String, String> = mutableMapOf<String, String>()

        val localVarRequestConfig = RequestConfig<Nothing>(
            RequestMethod.GET,
            "/health",
            query = localVarQueryParameters,
            headers = localVarHeaders,
            requiresAuthentication = false
        )

        // Same response model as adminBackendGet; only the path differs.
        return HttpResponse(
            request(
                localVarRequestConfig,
                localVarContentType1,
                localVarAccept
            ),
            TypedBodyProvider<MobileForBusinessControllersHealthOkResponse>(typeInfo<MobileForBusinessControllersHealthOkResponse>())
        )
    }
}

/*
 * Describes three unauthenticated GET endpoints on top of the inherited ApiClient machinery. Each
 * method builds a RequestConfig with an empty body, empty headers and a query map, and hands it to
 * the inherited request call. It then wraps the raw Ktor response in HttpResponse together with a
 * TypedBodyProvider naming the expected body type. No state is shared between calls, so the
 * methods may be called in any order.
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
import uz.iyb.network.v1.model.DtoCommonBaseResponseBase
import uz.iyb.network.v2.model.MobileForBusinessControllersHealthOkResponse

open class HealthCheckerApi : ApiClient
{

    constructor(
        baseUrl: String = "http://localhost:2755",
        httpClientEngine: HttpClientEngine? = null,
        httpClientConfig: ((HttpClientConfig<*>) -> Unit)? = null,
        jsonSerializer: Json = ApiClient.JSON_DEFAULT,
    ) : super(
        baseUrl,
        httpClientEngine,
        httpClientConfig,
        jsonSerializer,
    )

    // Lets a caller pass in an HttpClient it has already built, instead of an engine and a config.
    @Suppress("unused")
    constructor(baseUrl: String, httpClient: HttpClient) : super(baseUrl, httpClient)

    /**
    * @return MobileForBusinessControllersHealthOkResponse
    */
    open suspend fun adminBackendGet() : HttpResponse<MobileForBusinessControllersHealthOkResponse?>
    {
        // Stays empty because every endpoint here sets requiresAuthentication to false.
        val localVariableAuthNames = listOf<String>()


        // A GET carries no payload, so EmptyContent is sent as the body.
        val localVariableBody = io.ktor.client.utils.EmptyContent
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders = mutableMapOf<String, String>()

        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/admin-backend",
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = false,
        )

        // Suspends until the response arrives. The status code is not checked here, so callers
        // must inspect the returned HttpResponse themselves.
        val localVariableResponse : io.ktor.client.statement.HttpResponse = request(localVariableConfig, localVariableBody, localVariableAuthNames)
        // typeInfo is reified, so the generic body type survives erasure and the body can later be
        // decoded as this model.
        return HttpResponse(localVariableResponse, TypedBodyProvider(typeInfo<MobileForBusinessControllersHealthOkResponse>()))
    }

    /**
    * @param statuscode statuscode in query parameters
    * @return DtoCommonBaseResponseBase
    */
    open suspend fun errorGet(statuscode: kotlin.Int? = null) : HttpResponse<DtoCommonBaseResponseBase?>
    {
        val localVariableAuthNames = listOf<String>()


        val localVariableBody = io.ktor.client.utils.EmptyContent
        val localVariableQuery = mutableMapOf<String, List<String>>()
        // A null statuscode leaves the parameter out entirely. For example, statuscode = 404
        // stores ["404"], so the request carries statuscode=404.
        if (statuscode != null) {
            localVariableQuery["statuscode"] = listOf("$statuscode")
        }
        val localVariableHeaders = mutableMapOf<String, String>()

        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/error",
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = false,
        )

        val localVariableResponse : io.ktor.client.statement.HttpResponse = request(localVariableConfig, localVariableBody, localVariableAuthNames)
        // This endpoint's body is described by DtoCommonBaseResponseBase, not by the health model
        // used by the other two methods.
        return HttpResponse(localVariableResponse, TypedBodyProvider(typeInfo<DtoCommonBaseResponseBase>()))
    }

    /**
    * @return MobileForBusinessControllersHealthOkResponse
    */
    open suspend fun healthGet() : HttpResponse<MobileForBusinessControllersHealthOkResponse?>
    {
        val localVariableAuthNames = listOf<String>()


        val localVariableBody = io.ktor.client.utils.EmptyContent
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders = mutableMapOf<String, String>()

        // Same request shape as adminBackendGet, differing only in the path.
        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/health",
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = false,
        )

        val localVariableResponse : io.ktor.client.statement.HttpResponse = request(localVariableConfig, localVariableBody, localVariableAuthNames)
        return HttpResponse(localVariableResponse, TypedBodyProvider(typeInfo<MobileForBusinessControllersHealthOkResponse>()))
    }

}

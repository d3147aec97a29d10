/*
 * Calls two POST endpoints that each take an optional JSON token object and return a typed wrapper
 * around the raw response. Each method builds a RequestConfig with empty query and headers, then
 * hands it and the body to ApiClient.jsonRequest. It wraps the result with a TypedBodyProvider, so
 * the body is decoded only when HttpResponse.body is called.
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
import uz.iyb.network.v2.model.DocumentsDataContractsResponseV2GetK1Response
import uz.iyb.network.v2.model.DocumentsDataContractsResponseV2GetK2Response
import uz.iyb.network.v2.model.DocumentsRequestsV2GetK1RequestToken
import uz.iyb.network.v2.model.DocumentsRequestsV2GetK2RequestToken

/**
 * Client for the v2 document endpoints (card files K1 and K2).
 */
open class DocumentApi : ApiClient {

    /**
     * Builds its own Ktor client; the default base URL only suits a local server, so callers
     * normally pass the real one.
     */
    constructor(
        baseUrl: String = "http://localhost:2755",
        httpClientEngine: HttpClientEngine? = null,
        httpClientConfig: ((HttpClientConfig<*>) -> Unit)? = null,
        jsonSerializer: Json = ApiClient.JSON_DEFAULT,
    ) : super(baseUrl, httpClientEngine, httpClientConfig, jsonSerializer)

    /**
     * Shares an existing client as it is; JSON decoding then depends on that client having
     * ContentNegotiation installed.
     */
    constructor(
        baseUrl: String,
        httpClient: HttpClient,
    ) : super(baseUrl, httpClient)

    /**
     * @param documentsRequestsV2GetK1RequestToken  (optional)
     * @return HttpResponse<DocumentsDataContractsResponseV2GetK1Response>
     */
    open suspend fun v2ApiDocumentsGetK1Post(documentsRequestsV2GetK1RequestToken: DocumentsRequestsV2GetK1RequestToken? = null): HttpResponse<DocumentsDataContractsResponseV2GetK1Response> {

        val localVariableAuthNames = listOf<String>()

        // A null argument reaches request as null, so the POST goes out with no body and no JSON
        // content type.
        val localVariableBody: Any? = documentsRequestsV2GetK1RequestToken

        val localVariableQuery = mutableMapOf<String, String?>()
        val localVariableHeaders = mutableMapOf<String, String>()

        // The leading slash is trimmed by request, so this path is appended below any path already
        // in baseUrl.
        val localVariableConfig = RequestConfig<Any?>(
            RequestMethod.POST,
            "/v2/api/documents/GetK1",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false
        )

        val response = jsonRequest(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )

        // The status is not checked here; calling body() decodes whatever came back as the K1
        // response type.
        return HttpResponse(response, TypedBodyProvider(typeInfo<DocumentsDataContractsResponseV2GetK1Response>()))
    }

    /**
     * @param documentsRequestsV2GetK2RequestToken  (optional)
     * @return HttpResponse<DocumentsDataContractsResponseV2GetK2Response>
     */
    open suspend fun v2ApiDocumentsGetK2Post(documentsRequestsV2GetK2RequestToken: DocumentsRequestsV2GetK2RequestToken? = null): HttpResponse<DocumentsDataContractsResponseV2GetK2Response> {

        val localVariableAuthNames = listOf<String>()

        val localVariableBody: Any? = documentsRequestsV2GetK2RequestToken

        val localVariableQuery = mutableMapOf<String, String?>()
        val localVariableHeaders = mutableMapOf<String, String>()

        // Same flow as the K1 call, differing only in path, body type and response type.
        val localVariableConfig = RequestConfig<Any?>(
            RequestMethod.POST,
            "/v2/api/documents/GetK2",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false
        )

        val response = jsonRequest(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )

        return HttpResponse(response, TypedBodyProvider(typeInfo<DocumentsDataContractsResponseV2GetK2Response>()))
    }
}

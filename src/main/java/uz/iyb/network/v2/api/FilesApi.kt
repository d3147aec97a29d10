/*
 * Calls two file endpoints: one uploads a file as a multipart form, the other asks for a URL for a
 * stored object by name. Each method builds its query map, headers and a RequestConfig that does
 * not require authentication. It hands these to the inherited ApiClient call, multipartFormRequest
 * for the upload or request for the lookup, and wraps the result as a typed HttpResponse.
 */
package uz.iyb.network.v2.api

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.request.forms.formData
import kotlinx.serialization.json.Json
import uz.iyb.network.v1.infrastructure.ApiClient
import uz.iyb.network.v1.infrastructure.HttpResponse
import uz.iyb.network.v1.infrastructure.RequestConfig
import uz.iyb.network.v1.infrastructure.RequestMethod
import uz.iyb.network.v1.infrastructure.wrap
import uz.iyb.network.v2.model.IYBResponseOfDocumentsResponseFileGeneratedResponse
import uz.iyb.network.v2.model.IYBResponseOfDocumentsUseCasesCommandsFileStorageUploadFileResponse

open class FilesApi : ApiClient {
    /**
     * The default baseUrl points at localhost port 2755, so callers reaching any other server must
     * pass baseUrl explicitly.
     */
    constructor(
        baseUrl: String = "http://localhost:2755",
        httpClientEngine: HttpClientEngine? = null,
        httpClientConfig: ((HttpClientConfig<*>) -> Unit)? = null,
        jsonSerializer: Json = ApiClient.JSON_DEFAULT,
    ) : super(
        baseUrl = baseUrl,
        httpClientEngine = httpClientEngine,
        httpClientConfig = httpClientConfig,
        jsonSerializer = jsonSerializer,
    )

    /**
     * Reuses a caller-built HttpClient, so engine, config and serializer choices come from that
     * client rather than from this class.
     */
    constructor(
        baseUrl: String,
        httpClient: HttpClient,
    ) : super(baseUrl = baseUrl, httpClient = httpClient)

    /**
     * POST /v2/api/files/file
     *
     * @param file  (optional)
     * @return [IYBResponseOfDocumentsUseCasesCommandsFileStorageUploadFileResponse]
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v2ApiFilesFilePost(file: io.ktor.client.request.forms.FormPart<io.ktor.client.request.forms.InputProvider>?): HttpResponse<IYBResponseOfDocumentsUseCasesCommandsFileStorageUploadFileResponse> {
        // No auth names are listed, which matches requiresAuthentication = false in the config
        // below.
        val localVariableAuthNames = listOf<String>()
        val localVariableBody = formData {
            // When file is null, no part is appended, and an empty multipart form is still posted.
            file?.let { append(it) } 
        }
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders = mutableMapOf<String, String>()
        val localVariableConfig = RequestConfig<Any?>(
            RequestMethod.POST,
            "/v2/api/files/file",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        // wrap() turns the raw call result into the typed HttpResponse declared as this method's
        // return type.
        return multipartFormRequest(
            requestConfig = localVariableConfig,
            body = localVariableBody,
            authNames = localVariableAuthNames,
        ).wrap()
    }


    /**
     * GET /v2/api/files/file/url
     *
     * @param objectName  (optional)
     * @return [IYBResponseOfDocumentsResponseFileGeneratedResponse]
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v2ApiFilesFileUrlGet(objectName: kotlin.String?): HttpResponse<IYBResponseOfDocumentsResponseFileGeneratedResponse> {
        val localVariableAuthNames = listOf<String>()
        // A GET sends no body, so EmptyContent stands in for one.
        val localVariableBody = io.ktor.client.utils.EmptyContent

        val localVariableQuery = mutableMapOf<String, List<String>>()
            .apply {
                // A null objectName leaves the query map empty, so the objectName parameter is
                // omitted from the URL rather than sent blank.
                objectName?.apply { put("objectName", listOf(this.toString())) }
            }

        val localVariableHeaders = mutableMapOf<String, String>()

        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.GET,
            path = "/v2/api/files/file/url",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        return request(
            requestConfig = localVariableConfig,
            body = localVariableBody,
            authNames = localVariableAuthNames,
        ).wrap()
    }
}

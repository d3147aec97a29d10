/*
 * Wraps six endpoints under /v2/api/Styx as suspend calls built on the inherited ApiClient. Each
 * method builds a RequestConfig with the HTTP method, a fixed path, empty header and query maps,
 * and requiresAuthentication set to false. The five POST methods pass their DTO to jsonRequest,
 * and the single GET passes EmptyContent to request. Each raw response is wrapped in an
 * HttpResponse whose TypedBodyProvider holds the expected response type. No state is shared
 * between the methods here, so they can be called in any order.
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
import uz.iyb.network.v2.model.CertificatesDtoRequestConfirmApplicationBySignRequest
import uz.iyb.network.v2.model.CertificatesDtoRequestConfirmApplicationByStyxRequest
import uz.iyb.network.v2.model.CertificatesDtoRequestConfirmApplicationWithoutSignRequest
import uz.iyb.network.v2.model.CertificatesDtoRequestCreateApplicationRequest
import uz.iyb.network.v2.model.CertificatesDtoRequestSignApplicationRequest
import uz.iyb.network.v2.model.IYBResponseOfCertificatesResponseConfirmApplicationResponse
import uz.iyb.network.v2.model.IYBResponseOfCertificatesResponseCreateApplicationResponse
import uz.iyb.network.v2.model.IYBResponseOfCertificatesResponseGetApplicationResponse
import uz.iyb.network.v2.model.IYBResponseOfCertificatesResponseSignApplicationResponse

/**
 * Both the class and every endpoint method are open, so a subclass can replace any single call
 * while keeping the shared request plumbing from ApiClient.
 */
open class StyxApi : ApiClient {

    /**
     * Forwards all arguments unchanged to ApiClient. The default base URL is port 2755 on the
     * local host, so callers using any other server must pass baseUrl explicitly.
     */
    constructor(
        baseUrl: String = "http://localhost:2755",
        httpClientEngine: HttpClientEngine? = null,
        httpClientConfig: ((HttpClientConfig<*>) -> Unit)? = null,
        jsonSerializer: Json = ApiClient.JSON_DEFAULT
    ) : super(baseUrl, httpClientEngine, httpClientConfig, jsonSerializer)

    /**
     * Takes an already built HttpClient instead of an engine and config, so several API classes
     * can share one client.
     */
    constructor(
        baseUrl: String,
        httpClient: HttpClient
    ) : super(baseUrl, httpClient)

    /**
     * Posts the sign-based confirmation DTO to confirm-application-mobile. The body defaults to
     * null and goes to jsonRequest as is.
     */
    open suspend fun v2ApiStyxConfirmApplicationMobilePost(certificatesDtoRequestConfirmApplicationBySignRequest: CertificatesDtoRequestConfirmApplicationBySignRequest? = null): HttpResponse<IYBResponseOfCertificatesResponseConfirmApplicationResponse> {
        // No content types are listed here. The same empty list is repeated in every method.
        val contentType = emptyList<String>()
        val localVariableBody = certificatesDtoRequestConfirmApplicationBySignRequest
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders = mutableMapOf<String, String>()
        // Fresh mutable maps are built per call, so headers or query entries added for one request
        // never leak into another.
        val localVariableConfig = RequestConfig<Any?>(
            method = RequestMethod.POST,
            path = "/v2/api/Styx/confirm-application-mobile",
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = false,
        )

        // POST bodies go through jsonRequest, which is given the jsonSerializer set in the
        // constructor.
        val response = jsonRequest(
            localVariableConfig,
            localVariableBody,
            contentType,
        )
        // typeInfo is reified, so the full generic response type, including its wrapper, is
        // captured for later decoding.
        return HttpResponse(response, TypedBodyProvider(typeInfo<IYBResponseOfCertificatesResponseConfirmApplicationResponse>()))
    }

    /**
     * Same flow as the mobile confirmation, but it posts the without-sign DTO to
     * confirm-application and expects the same response type.
     */
    open suspend fun v2ApiStyxConfirmApplicationPost(certificatesDtoRequestConfirmApplicationWithoutSignRequest: CertificatesDtoRequestConfirmApplicationWithoutSignRequest? = null): HttpResponse<IYBResponseOfCertificatesResponseConfirmApplicationResponse> {
        val contentType = emptyList<String>()
        val localVariableBody = certificatesDtoRequestConfirmApplicationWithoutSignRequest
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders = mutableMapOf<String, String>()
        val localVariableConfig = RequestConfig<Any?>(
            method = RequestMethod.POST,
            path = "/v2/api/Styx/confirm-application",
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = false,
        )

        val response = jsonRequest(
            localVariableConfig,
            localVariableBody,
            contentType,
        )
        return HttpResponse(response, TypedBodyProvider(typeInfo<IYBResponseOfCertificatesResponseConfirmApplicationResponse>()))
    }

    /**
     * Posts the Styx confirmation DTO to the plain confirm path. It shares the ConfirmApplication
     * response type with the two methods above.
     */
    open suspend fun v2ApiStyxConfirmPost(certificatesDtoRequestConfirmApplicationByStyxRequest: CertificatesDtoRequestConfirmApplicationByStyxRequest? = null): HttpResponse<IYBResponseOfCertificatesResponseConfirmApplicationResponse> {
        val contentType = emptyList<String>()
        val localVariableBody = certificatesDtoRequestConfirmApplicationByStyxRequest
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders = mutableMapOf<String, String>()
        val localVariableConfig = RequestConfig<Any?>(
            method = RequestMethod.POST,
            path = "/v2/api/Styx/confirm",
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = false,
        )

        val response = jsonRequest(
            localVariableConfig,
            localVariableBody,
            contentType,
        )
        return HttpResponse(response, TypedBodyProvider(typeInfo<IYBResponseOfCertificatesResponseConfirmApplicationResponse>()))
    }

    /**
     * Starts a new application. Its response type is the CreateApplication variant, unlike the
     * confirm calls.
     */
    open suspend fun v2ApiStyxCreateNewApplicationPost(certificatesDtoRequestCreateApplicationRequest: CertificatesDtoRequestCreateApplicationRequest? = null): HttpResponse<IYBResponseOfCertificatesResponseCreateApplicationResponse> {
        val contentType = emptyList<String>()
        val localVariableBody = certificatesDtoRequestCreateApplicationRequest
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders = mutableMapOf<String, String>()
        val localVariableConfig = RequestConfig<Any?>(
            method = RequestMethod.POST,
            path = "/v2/api/Styx/create-new-application",
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = false,
        )

        val response = jsonRequest(
            localVariableConfig,
            localVariableBody,
            contentType,
        )
        return HttpResponse(response, TypedBodyProvider(typeInfo<IYBResponseOfCertificatesResponseCreateApplicationResponse>()))
    }

    /**
     * This is the only GET and the only method without a body parameter, so it sends EmptyContent.
     */
    open suspend fun v2ApiStyxGet(): HttpResponse<IYBResponseOfCertificatesResponseGetApplicationResponse> {
        val contentType = emptyList<String>()
        val localVariableBody = EmptyContent
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders = mutableMapOf<String, String>()
        val localVariableConfig = RequestConfig<Any?>(
            method = RequestMethod.GET,
            path = "/v2/api/Styx",
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = false,
        )

        // Uses request rather than jsonRequest, since there is no object to serialize.
        val response = request(
            localVariableConfig,
            localVariableBody,
            contentType,
        )
        // Declares the GetApplication response type for the body provider.
        return HttpResponse(response, TypedBodyProvider(typeInfo<IYBResponseOfCertificatesResponseGetApplicationResponse>()))
    }

    /**
     * Posts the sign DTO to old-sign and expects the SignApplication response type. Like every
     * method here, it does not ask for authentication.
     */
    open suspend fun v2ApiStyxOldSignPost(certificatesDtoRequestSignApplicationRequest: CertificatesDtoRequestSignApplicationRequest? = null): HttpResponse<IYBResponseOfCertificatesResponseSignApplicationResponse> {
        val contentType = emptyList<String>()
        val localVariableBody = certificatesDtoRequestSignApplicationRequest
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders = mutableMapOf<String, String>()
        val localVariableConfig = RequestConfig<Any?>(
            method = RequestMethod.POST,
            path = "/v2/api/Styx/old-sign",
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = false,
        )

        val response = jsonRequest(
            localVariableConfig,
            localVariableBody,
            contentType,
        )
        return HttpResponse(response, TypedBodyProvider(typeInfo<IYBResponseOfCertificatesResponseSignApplicationResponse>()))
    }
}

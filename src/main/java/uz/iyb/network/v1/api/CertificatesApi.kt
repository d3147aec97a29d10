/*
 * Exposes three certificate endpoints over HTTP, each as a suspend method that sends a JSON POST
 * and returns a typed HttpResponse. Every method follows the same path: it takes an optional
 * request model as the body, builds a RequestConfig with a fixed path, empty query and header maps
 * and requiresAuthentication = false, then passes the config to the inherited jsonRequest and
 * converts the result with wrap(). The only state used is what ApiClient holds, and the methods
 * need no particular call order.
 */
package uz.iyb.network.v1.api

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine
import kotlinx.serialization.json.Json
import uz.iyb.network.v1.infrastructure.ApiClient
import uz.iyb.network.v1.infrastructure.HttpResponse
import uz.iyb.network.v1.infrastructure.RequestConfig
import uz.iyb.network.v1.infrastructure.RequestMethod
import uz.iyb.network.v1.infrastructure.wrap
import uz.iyb.network.v1.model.CertificatesDataContractsObsoleteChangeCertificatePasswordResponse
import uz.iyb.network.v1.model.CertificatesDataContractsObsoleteGetCertificatesResponse
import uz.iyb.network.v1.model.CertificatesDataContractsObsoleteReissueCertResponse
import uz.iyb.network.v1.model.CertificatesRequestsV1ChangeCertificatePasswordRequestSid
import uz.iyb.network.v1.model.CertificatesRequestsV1GetCertificatesRequestSid
import uz.iyb.network.v1.model.CertificatesRequestsV1ReissueCertRequestSid

/**
 * Declared open, with open methods, so a subclass can override any endpoint call.
 */
open class CertificatesApi : ApiClient {

    /**
     * The defaults let callers omit every argument; null engine or config values go to ApiClient
     * unchanged.
     */
    constructor(
        baseUrl: String = "http://localhost:2755",
        httpClientEngine: HttpClientEngine? = null,
        httpClientConfig: ((HttpClientConfig<*>) -> Unit)? = null,
        jsonSerializer: Json = JSON_DEFAULT,
    ) : super(baseUrl, httpClientEngine, httpClientConfig, jsonSerializer)

    /**
     * Uses a caller-built HttpClient in place of the engine, config hook and serializer arguments.
     */
    constructor(baseUrl: String, httpClient: HttpClient) : super(baseUrl, httpClient)

    /**
     * ChangeCertificatePassword
     * 
     *
     * @param certificatesRequestsV1ChangeCertificatePasswordRequestSid  (optional)
     * @return CertificatesDataContractsObsoleteChangeCertificatePasswordResponse
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v1ApiCertificatesChangeCPPost(certificatesRequestsV1ChangeCertificatePasswordRequestSid: CertificatesRequestsV1ChangeCertificatePasswordRequestSid? = null) : HttpResponse<CertificatesDataContractsObsoleteChangeCertificatePasswordResponse> {
        // No auth scheme names are given, which agrees with requiresAuthentication = false below.
        val localVariableAuthNames = listOf<String>()

        // The parameter defaults to null, so the body may be null when the caller passes nothing.
        val localVariableBody: Any? = certificatesRequestsV1ChangeCertificatePasswordRequestSid
        // Both maps start empty and stay empty, so the request adds no query parameters or extra
        // headers.
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        val localVariableConfig = RequestConfig<Any?>(
            RequestMethod.POST,
            "/v1/api/Certificates/ChangeCP",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        // wrap() takes its type argument from the declared return type, so the body is read as
        // CertificatesDataContractsObsoleteChangeCertificatePasswordResponse.
        return jsonRequest(localVariableConfig, localVariableBody, localVariableAuthNames).wrap()
    }

    /**
     * GetCertificates
     * 
     *
     * @param certificatesRequestsV1GetCertificatesRequestSid  (optional)
     * @return CertificatesDataContractsObsoleteGetCertificatesResponse
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v1ApiCertificatesGetCertificatesPost(certificatesRequestsV1GetCertificatesRequestSid: CertificatesRequestsV1GetCertificatesRequestSid? = null) : HttpResponse<CertificatesDataContractsObsoleteGetCertificatesResponse> {
        val localVariableAuthNames = listOf<String>()

        // Same flow as the ChangeCP call; only the path, the body type and the response type
        // differ.
        val localVariableBody: Any? = certificatesRequestsV1GetCertificatesRequestSid
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        val localVariableConfig = RequestConfig<Any?>(
            RequestMethod.POST,
            "/v1/api/Certificates/GetCertificates",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        // Here wrap() reads the body as CertificatesDataContractsObsoleteGetCertificatesResponse.
        return jsonRequest(localVariableConfig, localVariableBody, localVariableAuthNames).wrap()
    }

    /**
     * ReissueCertificate
     * 
     *
     * @param certificatesRequestsV1ReissueCertRequestSid  (optional)
     * @return CertificatesDataContractsObsoleteReissueCertResponse
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v1ApiCertificatesReissueCertPost(certificatesRequestsV1ReissueCertRequestSid: CertificatesRequestsV1ReissueCertRequestSid? = null) : HttpResponse<CertificatesDataContractsObsoleteReissueCertResponse> {
        val localVariableAuthNames = listOf<String>()

        // Same flow again, with the reissue request as the optional body.
        val localVariableBody: Any? = certificatesRequestsV1ReissueCertRequestSid
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        val localVariableConfig = RequestConfig<Any?>(
            RequestMethod.POST,
            "/v1/api/Certificates/ReissueCert",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        // Here wrap() reads the body as CertificatesDataContractsObsoleteReissueCertResponse.
        return jsonRequest(localVariableConfig, localVariableBody, localVariableAuthNames).wrap()
    }

}

/*
 * Builds and sends HTTP calls to four certificate endpoints through the shared `ApiClient` base.
 * Each public method follows the same path: it collects a body, empty query and header maps, and a
 * `RequestConfig` with a fixed path. It then calls the inherited `request` or `jsonRequest`, and
 * wraps the raw reply in an `HttpResponse` that decodes into the endpoint's response type when
 * read. The reissue call wraps its map body in a private class whose serializer writes the map as
 * a bare JSON object. None of the calls asks for authentication.
 */
package uz.iyb.network.v2.api

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine
import io.ktor.util.reflect.typeInfo
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import uz.iyb.network.v1.infrastructure.ApiClient
import uz.iyb.network.v1.infrastructure.HttpResponse
import uz.iyb.network.v1.infrastructure.RequestConfig
import uz.iyb.network.v1.infrastructure.RequestMethod
import uz.iyb.network.v1.infrastructure.TypedBodyProvider
import uz.iyb.network.v2.model.CertificatesDataContractsResponseV2ChangeCertificatePasswordResponse
import uz.iyb.network.v2.model.CertificatesDataContractsResponseV2GetCertificatesResponse
import uz.iyb.network.v2.model.CertificatesDataContractsResponseV2ReissueCertResponse
import uz.iyb.network.v2.model.CertificatesDataContractsStyxGetStyxUserResponse
import uz.iyb.network.v2.model.CertificatesRequestsStyxGetStyxUserRequest
import uz.iyb.network.v2.model.CertificatesRequestsV2ChangeCertificatePasswordRequestToken

/**
 * Kept open, with open methods, so each call can be overridden, for example by a test double.
 */
open class CertificatesApi : ApiClient {

    /**
     * With no arguments, requests go to the local base URL shown, using `ApiClient`'s default JSON
     * settings.
     */
    constructor(
            baseUrl: String = "http://localhost:2755",
            httpClientEngine: HttpClientEngine? = null,
            httpClientConfig: ((HttpClientConfig<*>) -> Unit)? = null,
            jsonSerializer: Json = ApiClient.JSON_DEFAULT
    ) : super(baseUrl, httpClientEngine, httpClientConfig, jsonSerializer)

    /**
     * Shares a caller-built `HttpClient`, so its engine and plugins are used as they stand.
     */
    constructor(
            baseUrl: String,
            httpClient: HttpClient
    ) : super(baseUrl, httpClient)

    /**
     * Change certificate password
     * @param body 
     * @return CertificatesDataContractsResponseV2ChangeCertificatePasswordResponse
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v2ApiCertificatesChangecpPost(body: CertificatesRequestsV2ChangeCertificatePasswordRequestToken? = null) : HttpResponse<CertificatesDataContractsResponseV2ChangeCertificatePasswordResponse> {
        // No auth scheme names are passed, which matches `requiresAuthentication = false` in the
        // config below.
        val localVariableAuthNames = listOf<String>()

        // A null body is handed on unchanged; no empty object is put in its place.
        val localVariableBody: kotlin.Any? = body
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // Query and headers stay empty here because this endpoint takes only a body.
        val localVariableConfig = RequestConfig(
            RequestMethod.POST,
            "/v2/api/certificates/changecp",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        // `jsonRequest` is used because the body is a serializable object sent as JSON.
        val localVarResponse = jsonRequest(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )

        // `typeInfo` captures the full generic type, so `TypedBodyProvider` can decode the body
        // into this response class when it is read.
        return HttpResponse(localVarResponse, TypedBodyProvider(typeInfo<CertificatesDataContractsResponseV2ChangeCertificatePasswordResponse>()))
    }

    /**
     * Get certificates
     * @return CertificatesDataContractsResponseV2GetCertificatesResponse
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v2ApiCertificatesGetCertificatesGet() : HttpResponse<CertificatesDataContractsResponseV2GetCertificatesResponse> {
        val localVariableAuthNames = listOf<String>()

        // A GET sends no payload, so Ktor's `EmptyContent` is passed instead of null.
        val localVariableBody: kotlin.Any? = io.ktor.client.utils.EmptyContent
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        val localVariableConfig = RequestConfig(
            RequestMethod.GET,
            "/v2/api/certificates/GetCertificates",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        // Plain `request` rather than `jsonRequest`, since there is no JSON body to encode.
        val localVarResponse = request(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )

        return HttpResponse(localVarResponse, TypedBodyProvider(typeInfo<CertificatesDataContractsResponseV2GetCertificatesResponse>()))
    }

    /**
     * Reissue certificate
     * @param body 
     * @return CertificatesDataContractsResponseV2ReissueCertResponse
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v2ApiCertificatesReissuecertPost(body: Map<String, String>? = null) : HttpResponse<CertificatesDataContractsResponseV2ReissueCertResponse> {
        val localVariableAuthNames = listOf<String>()

        // A null map becomes an empty map, so calling with no argument still sends `{}`, and
        // `mapOf("a" to "b")` sends `{"a":"b"}`.
        val localVariableBody: kotlin.Any? = V2ApiCertificatesReissuecertPostRequest(body ?: emptyMap())
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        val localVariableConfig = RequestConfig(
            RequestMethod.POST,
            "/v2/api/certificates/reissuecert",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        // The wrapper is encoded by its custom companion serializer, not by a generated one.
        val localVarResponse = jsonRequest(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )

        return HttpResponse(localVarResponse, TypedBodyProvider(typeInfo<CertificatesDataContractsResponseV2ReissueCertResponse>()))
    }

    /**
     * Get Styx user data
     * @param body 
     * @return CertificatesDataContractsStyxGetStyxUserResponse
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v2ApiCertificatesUserdataPost(body: CertificatesRequestsStyxGetStyxUserRequest? = null) : HttpResponse<CertificatesDataContractsStyxGetStyxUserResponse> {
        val localVariableAuthNames = listOf<String>()

        val localVariableBody: kotlin.Any? = body
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        val localVariableConfig = RequestConfig(
            RequestMethod.POST,
            "/v2/api/certificates/userdata",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        val localVarResponse = jsonRequest(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )

        return HttpResponse(localVarResponse, TypedBodyProvider(typeInfo<CertificatesDataContractsStyxGetStyxUserResponse>()))
    }

    /**
     * Without this custom serializer the body would be written as `{"value":{...}}`; with it, the
     * map itself is the JSON payload.
     */
    @Serializable(with = V2ApiCertificatesReissuecertPostRequest.Companion::class)
    private class V2ApiCertificatesReissuecertPostRequest(val value: Map<String, String>) {
        companion object : KSerializer<V2ApiCertificatesReissuecertPostRequest> {
            /**
             * Both keys and values are strings, matching the `Map<String, String>` that the
             * reissue method accepts.
             */
            private val serializer: KSerializer<Map<String, String>> = MapSerializer(String.serializer(), String.serializer())
            /**
             * Unwraps the class and writes only the inner map.
             */
            override fun serialize(encoder: Encoder, value: V2ApiCertificatesReissuecertPostRequest) = serializer.serialize(encoder, value.value)
            /**
             * Reads a plain string map and wraps it, the exact reverse of `serialize`.
             */
            override fun deserialize(decoder: Decoder): V2ApiCertificatesReissuecertPostRequest = V2ApiCertificatesReissuecertPostRequest(serializer.deserialize(decoder))
            /**
             * Reusing the map's descriptor makes the JSON format treat this type as a map rather
             * than as a class with one field.
             */
            override val descriptor: SerialDescriptor = serializer.descriptor
        }
    }

}

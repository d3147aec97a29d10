/*
 * Declares a Ktor-based client for five payroll endpoints, each of which sends a POST request with
 * an optional JSON body to a fixed path under /v1/api/payrolls. Every method follows the same
 * steps: it builds a RequestConfig with empty query and header maps, hands it to the inherited
 * jsonRequest together with the body and an empty list of auth names, and wraps the raw result in
 * an HttpResponse. A TypedBodyProvider in that wrapper holds the response type, so the body is
 * decoded into that type later. The base URL, HTTP client and JSON serializer live in the
 * ApiClient base, and every call shares them. No call needs to come before another.
 */
package uz.iyb.network.v1.api

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine
import io.ktor.util.reflect.TypeInfo
import io.ktor.util.reflect.typeInfo
import kotlinx.serialization.json.Json
import uz.iyb.network.v1.infrastructure.ApiClient
import uz.iyb.network.v1.infrastructure.HttpResponse
import uz.iyb.network.v1.infrastructure.RequestConfig
import uz.iyb.network.v1.infrastructure.RequestMethod
import uz.iyb.network.v1.infrastructure.TypedBodyProvider
import uz.iyb.network.v1.model.PayrollsDtoObsoleteGetCardEmployeeResponse
import uz.iyb.network.v1.model.PayrollsDtoObsoleteGetCardWorkHumoResponse
import uz.iyb.network.v1.model.PayrollsDtoObsoleteGetCardWorkResponse
import uz.iyb.network.v1.model.PayrollsDtoObsoleteGetCardWorkUpiResponse
import uz.iyb.network.v1.model.PayrollsDtoObsoleteGetMinimalWageResponse
import uz.iyb.network.v1.model.PayrollsDtoRequestObsoleteGetCardEmployeeRequestSid
import uz.iyb.network.v1.model.PayrollsDtoRequestObsoleteGetCardWorkHumoRequestSid
import uz.iyb.network.v1.model.PayrollsDtoRequestObsoleteGetCardWorkRequestSid
import uz.iyb.network.v1.model.PayrollsDtoRequestObsoleteGetCardWorkUpiRequestSid
import uz.iyb.network.v1.model.PayrollsDtoRequestObsoleteGetMinimalWageRequestSid

/**
 * @param baseUrl override default base url
 * @param httpClientEngine override default http client engine
 * @param httpClientConfig override default http client config
 * @param jsonSerializer override default json serializer
 */
open class PayrollApi : ApiClient {

    /**
     * Callers who leave baseUrl out get the local address on port 2755. The engine and config are
     * passed to ApiClient as given, including null, and the serializer defaults to
     * ApiClient.JSON_DEFAULT.
     */
    constructor(
        baseUrl: String = "http://localhost:2755",
        httpClientEngine: HttpClientEngine? = null,
        httpClientConfig: ((HttpClientConfig<*>) -> Unit)? = null,
        jsonSerializer: Json = uz.iyb.network.v1.infrastructure.ApiClient.JSON_DEFAULT
    ) : super(
        baseUrl,
        httpClientEngine,
        httpClientConfig,
        jsonSerializer
    )

    /**
     * Use this constructor to supply an already built HttpClient. It takes no serializer argument,
     * so JSON_DEFAULT is not passed to the base here.
     */
    constructor(
        baseUrl: String,
        httpClient: HttpClient
    ) : super(baseUrl, httpClient)

    /**
     * @param payrollsDtoRequestObsoleteGetCardEmployeeRequestSid 
     * @return HttpResponse<PayrollsDtoObsoleteGetCardEmployeeResponse>
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v1ApiPayrollsGetCardEmployeePost(payrollsDtoRequestObsoleteGetCardEmployeeRequestSid: PayrollsDtoRequestObsoleteGetCardEmployeeRequestSid? = null) : HttpResponse<PayrollsDtoObsoleteGetCardEmployeeResponse> {
        // The list of auth names is empty and the config below sets requiresAuthentication to
        // false, so this endpoint names no authentication scheme.
        val localVariableAuthNames = listOf<String>()
        // The parameter defaults to null, so callers may omit it, and jsonRequest receives the
        // null unchanged. The code here sends no placeholder body in its place.
        val localVariableBody = payrollsDtoRequestObsoleteGetCardEmployeeRequestSid
        // The query and header maps start empty because this endpoint declares no query or header
        // parameters. The config holds references to these same maps.
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders = mutableMapOf<String, String>()
        // The body type is Any? so that one config type can serve requests whose bodies are
        // different model classes.
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.POST,
            path = "/v1/api/payrolls/GetCardEmployee",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false
        )

        // This call suspends until the inherited jsonRequest returns, and it sends the config,
        // body and auth names in a single call.
        val localVariableResponse = jsonRequest(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )
        // typeInfo is reified, so it records the full response type at this call site, which
        // generic erasure would otherwise hide from the decoding step.
        val localVariableSuccessTypeInfo: TypeInfo = typeInfo<PayrollsDtoObsoleteGetCardEmployeeResponse>()
        // The body is not decoded here. The provider keeps the TypeInfo so that HttpResponse can
        // later decode the raw response into PayrollsDtoObsoleteGetCardEmployeeResponse.
        return HttpResponse(localVariableResponse, TypedBodyProvider<PayrollsDtoObsoleteGetCardEmployeeResponse>(localVariableSuccessTypeInfo))
    }

    /**
     * @param payrollsDtoRequestObsoleteGetCardWorkHumoRequestSid 
     * @return HttpResponse<PayrollsDtoObsoleteGetCardWorkHumoResponse>
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v1ApiPayrollsGetCardWorkHumoPost(payrollsDtoRequestObsoleteGetCardWorkHumoRequestSid: PayrollsDtoRequestObsoleteGetCardWorkHumoRequestSid? = null) : HttpResponse<PayrollsDtoObsoleteGetCardWorkHumoResponse> {
        // The steps match v1ApiPayrollsGetCardEmployeePost, and only the path and the request and
        // response classes differ.
        val localVariableAuthNames = listOf<String>()
        val localVariableBody = payrollsDtoRequestObsoleteGetCardWorkHumoRequestSid
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders = mutableMapOf<String, String>()
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.POST,
            path = "/v1/api/payrolls/GetCardWorkHumo",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false
        )

        val localVariableResponse = jsonRequest(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )
        // The class given to typeInfo must be the same as the provider's type argument and the
        // return type, because decoding relies on this TypeInfo.
        val localVariableSuccessTypeInfo: TypeInfo = typeInfo<PayrollsDtoObsoleteGetCardWorkHumoResponse>()
        return HttpResponse(localVariableResponse, TypedBodyProvider<PayrollsDtoObsoleteGetCardWorkHumoResponse>(localVariableSuccessTypeInfo))
    }

    /**
     * @param payrollsDtoRequestObsoleteGetCardWorkRequestSid 
     * @return HttpResponse<PayrollsDtoObsoleteGetCardWorkResponse>
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v1ApiPayrollsGetCardWorkPost(payrollsDtoRequestObsoleteGetCardWorkRequestSid: PayrollsDtoRequestObsoleteGetCardWorkRequestSid? = null) : HttpResponse<PayrollsDtoObsoleteGetCardWorkResponse> {
        // The flow is the same as in the methods above, with a null body allowed and no auth
        // names, but it sends the request to GetCardWork.
        val localVariableAuthNames = listOf<String>()
        val localVariableBody = payrollsDtoRequestObsoleteGetCardWorkRequestSid
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders = mutableMapOf<String, String>()
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.POST,
            path = "/v1/api/payrolls/GetCardWork",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false
        )

        val localVariableResponse = jsonRequest(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )
        // If the response class ever changes, update the typeInfo argument, the TypedBodyProvider
        // argument and the return type together.
        val localVariableSuccessTypeInfo: TypeInfo = typeInfo<PayrollsDtoObsoleteGetCardWorkResponse>()
        return HttpResponse(localVariableResponse, TypedBodyProvider<PayrollsDtoObsoleteGetCardWorkResponse>(localVariableSuccessTypeInfo))
    }

    /**
     * @param payrollsDtoRequestObsoleteGetCardWorkUpiRequestSid 
     * @return HttpResponse<PayrollsDtoObsoleteGetCardWorkUpiResponse>
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v1ApiPayrollsGetCardWorkUpiPost(payrollsDtoRequestObsoleteGetCardWorkUpiRequestSid: PayrollsDtoRequestObsoleteGetCardWorkUpiRequestSid? = null) : HttpResponse<PayrollsDtoObsoleteGetCardWorkUpiResponse> {
        // The steps match the other methods, and the path and model classes here are the ones for
        // the GetCardWorkUpi endpoint.
        val localVariableAuthNames = listOf<String>()
        val localVariableBody = payrollsDtoRequestObsoleteGetCardWorkUpiRequestSid
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders = mutableMapOf<String, String>()
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.POST,
            path = "/v1/api/payrolls/GetCardWorkUpi",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false
        )

        val localVariableResponse = jsonRequest(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )
        // This captures the Upi response type that the provider will use when the caller later
        // reads the body.
        val localVariableSuccessTypeInfo: TypeInfo = typeInfo<PayrollsDtoObsoleteGetCardWorkUpiResponse>()
        return HttpResponse(localVariableResponse, TypedBodyProvider<PayrollsDtoObsoleteGetCardWorkUpiResponse>(localVariableSuccessTypeInfo))
    }

    /**
     * @param payrollsDtoRequestObsoleteGetMinimalWageRequestSid 
     * @return HttpResponse<PayrollsDtoObsoleteGetMinimalWageResponse>
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v1ApiPayrollsGetMrzpPost(payrollsDtoRequestObsoleteGetMinimalWageRequestSid: PayrollsDtoRequestObsoleteGetMinimalWageRequestSid? = null) : HttpResponse<PayrollsDtoObsoleteGetMinimalWageResponse> {
        // The path is GetMrzp, while the request and response classes carry MinimalWage in their
        // names, so search for this endpoint by both names.
        val localVariableAuthNames = listOf<String>()
        val localVariableBody = payrollsDtoRequestObsoleteGetMinimalWageRequestSid
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders = mutableMapOf<String, String>()
        // Like the other configs, this one uses POST with requiresAuthentication set to false, and
        // its query and header maps are empty.
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.POST,
            path = "/v1/api/payrolls/GetMrzp",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false
        )

        val localVariableResponse = jsonRequest(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )
        val localVariableSuccessTypeInfo: TypeInfo = typeInfo<PayrollsDtoObsoleteGetMinimalWageResponse>()
        // The raw response is wrapped together with a MinimalWage type provider, which matches the
        // declared return type.
        return HttpResponse(localVariableResponse, TypedBodyProvider<PayrollsDtoObsoleteGetMinimalWageResponse>(localVariableSuccessTypeInfo))
    }

}

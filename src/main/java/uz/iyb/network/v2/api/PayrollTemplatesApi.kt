/*
 * Client for the payroll-templates HTTP endpoints: it deletes, fetches, creates and updates a
 * single template, and asks for a grid page of template summaries. Each suspend method builds a
 * query map and an empty header map. It packs them with the HTTP method and path into a
 * RequestConfig, then passes that and a body to the inherited request or jsonRequest. GET and
 * DELETE send EmptyContent through request, while the two POSTs and the PUT pass their model
 * object through jsonRequest. The class declares no fields of its own, so its calls need no
 * particular order.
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
import uz.iyb.network.v2.model.GridGridResponseOfPayrollsResponsePayrollTemplateShortResponse
import uz.iyb.network.v2.model.IYBBusinessCommonResponseModelsGridGridParameters
import uz.iyb.network.v2.model.PayrollsDtoRequestPayrollTemplateCreateRequest
import uz.iyb.network.v2.model.PayrollsDtoRequestPayrollTemplateUpdateRequest
import uz.iyb.network.v2.model.PayrollsDtoResponsePayrollTemplateResponse

class PayrollTemplatesApi : ApiClient {

    /**
     * Builds its own client from an optional engine and config hook; the default base URL points
     * at localhost, so any other host must be passed in explicitly.
     */
    constructor(baseUrl: String = "http://localhost:2755",
        httpClientEngine: HttpClientEngine? = null,
        httpClientConfig: ((HttpClientConfig<*>) -> Unit)? = null,
        jsonSerializer: Json = ApiClient.JSON_DEFAULT) : super(baseUrl = baseUrl,
        httpClientEngine = httpClientEngine,
        httpClientConfig = httpClientConfig,
        jsonSerializer = jsonSerializer)

    /**
     * Reuses an already configured HttpClient, so engine, plugins and timeouts come from the
     * caller rather than from this class.
     */
    constructor(baseUrl: String, httpClient: HttpClient) : super(baseUrl, httpClient)

    /**
    * @param templateId  (optional)
    * @return [Unit]
    */
    @Suppress("UNCHECKED_CAST")
    
    suspend fun v2ApiPayrollTemplatesDelete(templateId: kotlin.String? = null): HttpResponse<Unit> {
        // DELETE carries no payload, so the body is EmptyContent and the plain request path is
        // used rather than jsonRequest.
        val localVarBody = EmptyContent

        // Each value is a list so one key could carry repeated parameters; here each key gets a
        // single-element list.
        val localVarQuery: kotlin.collections.MutableMap<kotlin.String, kotlin.collections.List<kotlin.String>> = mutableMapOf()
        // A null templateId adds no TemplateId key at all, so the server sees the parameter as
        // absent rather than empty; for example "abc" yields TemplateId=abc.
        templateId?.apply { localVarQuery["TemplateId"] = listOf(this.toString()) }
        val localVarHeaders: MutableMap<String, String> = mutableMapOf()

        // No auth scheme names are listed, which matches requiresAuthentication = false below.
        val localVarRequireAuth: List<String> = emptyList()

        val response = request(
            RequestConfig<Any?>(
                RequestMethod.DELETE,
                "/v2/api/payroll-templates",
                headers = localVarHeaders,
                query = localVarQuery,
                requiresAuthentication = false,
            ),
            localVarBody,
            localVarRequireAuth,
        )
        // Pairs the raw response with a TypedBodyProvider for Unit, since this endpoint's body is
        // not read as a model.
        return HttpResponse(response, TypedBodyProvider<Unit>(typeInfo<Unit>()))
    }

    
    /**
    * @param templateId  (optional)
    * @return [PayrollsDtoResponsePayrollTemplateResponse]
    */
    @Suppress("UNCHECKED_CAST")
    
    suspend fun v2ApiPayrollTemplatesGet(templateId: kotlin.String? = null): HttpResponse<PayrollsDtoResponsePayrollTemplateResponse> {
        val localVarBody = EmptyContent

        val localVarQuery: kotlin.collections.MutableMap<kotlin.String, kotlin.collections.List<kotlin.String>> = mutableMapOf()
        // The key is case-sensitive wire text shared with the DELETE call; renaming it changes
        // which parameter the server receives.
        templateId?.apply { localVarQuery["TemplateId"] = listOf(this.toString()) }
        val localVarHeaders: MutableMap<String, String> = mutableMapOf()

        val localVarRequireAuth: List<String> = emptyList()

        val response = request(
            RequestConfig<Any?>(
                RequestMethod.GET,
                "/v2/api/payroll-templates",
                headers = localVarHeaders,
                query = localVarQuery,
                requiresAuthentication = false,
            ),
            localVarBody,
            localVarRequireAuth,
        )
        // The body is typed as a full template response, the same type the create and update calls
        // return.
        return HttpResponse(response, TypedBodyProvider<PayrollsDtoResponsePayrollTemplateResponse>(typeInfo<PayrollsDtoResponsePayrollTemplateResponse>()))
    }

    
    /**
    * @param clientId  (optional)
    * @param iyBBusinessCommonResponseModelsGridGridParameters  (optional)
    * @return [GridGridResponseOfPayrollsResponsePayrollTemplateShortResponse]
    */
    @Suppress("UNCHECKED_CAST")
    
    suspend fun v2ApiPayrollTemplatesGridPost(clientId: kotlin.Long? = null, iyBBusinessCommonResponseModelsGridGridParameters: IYBBusinessCommonResponseModelsGridGridParameters? = null): HttpResponse<GridGridResponseOfPayrollsResponsePayrollTemplateShortResponse> {
        // The grid parameters object becomes the request body; it stays null when not supplied.
        val localVarBody = iyBBusinessCommonResponseModelsGridGridParameters

        val localVarQuery: kotlin.collections.MutableMap<kotlin.String, kotlin.collections.List<kotlin.String>> = mutableMapOf()
        // This endpoint uses the snake_case key client_id, unlike TemplateId elsewhere; clientId =
        // 42 yields client_id=42, and null omits it.
        clientId?.apply { localVarQuery["client_id"] = listOf(this.toString()) }
        val localVarHeaders: MutableMap<String, String> = mutableMapOf()

        val localVarRequireAuth: List<String> = emptyList()

        // The grid request is a POST so the paging and filter parameters travel in the body
        // instead of the query string.
        val response = jsonRequest(
            RequestConfig<Any?>(
                RequestMethod.POST,
                "/v2/api/payroll-templates/grid",
                headers = localVarHeaders,
                query = localVarQuery,
                requiresAuthentication = false,
            ),
            localVarBody,
            localVarRequireAuth,
        )
        // The result is a grid envelope of short template entries rather than full template
        // responses.
        return HttpResponse(response, TypedBodyProvider<GridGridResponseOfPayrollsResponsePayrollTemplateShortResponse>(typeInfo<GridGridResponseOfPayrollsResponsePayrollTemplateShortResponse>()))
    }

    
    /**
    * @param payrollsDtoRequestPayrollTemplateCreateRequest  (optional)
    * @return [PayrollsDtoResponsePayrollTemplateResponse]
    */
    @Suppress("UNCHECKED_CAST")
    
    suspend fun v2ApiPayrollTemplatesPost(payrollsDtoRequestPayrollTemplateCreateRequest: PayrollsDtoRequestPayrollTemplateCreateRequest? = null): HttpResponse<PayrollsDtoResponsePayrollTemplateResponse> {
        // The create request has no query parameters; everything the server needs travels in this
        // body object.
        val localVarBody = payrollsDtoRequestPayrollTemplateCreateRequest

        val localVarQuery: kotlin.collections.MutableMap<kotlin.String, kotlin.collections.List<kotlin.String>> = mutableMapOf()
        val localVarHeaders: MutableMap<String, String> = mutableMapOf()

        val localVarRequireAuth: List<String> = emptyList()

        val response = jsonRequest(
            RequestConfig<Any?>(
                RequestMethod.POST,
                "/v2/api/payroll-templates",
                headers = localVarHeaders,
                query = localVarQuery,
                requiresAuthentication = false,
            ),
            localVarBody,
            localVarRequireAuth,
        )
        return HttpResponse(response, TypedBodyProvider<PayrollsDtoResponsePayrollTemplateResponse>(typeInfo<PayrollsDtoResponsePayrollTemplateResponse>()))
    }

    
    /**
    * @param payrollsDtoRequestPayrollTemplateUpdateRequest  (optional)
    * @return [PayrollsDtoResponsePayrollTemplateResponse]
    */
    @Suppress("UNCHECKED_CAST")
    
    suspend fun v2ApiPayrollTemplatesPut(payrollsDtoRequestPayrollTemplateUpdateRequest: PayrollsDtoRequestPayrollTemplateUpdateRequest? = null): HttpResponse<PayrollsDtoResponsePayrollTemplateResponse> {
        val localVarBody = payrollsDtoRequestPayrollTemplateUpdateRequest

        val localVarQuery: kotlin.collections.MutableMap<kotlin.String, kotlin.collections.List<kotlin.String>> = mutableMapOf()
        val localVarHeaders: MutableMap<String, String> = mutableMapOf()

        val localVarRequireAuth: List<String> = emptyList()

        // Update uses the same path as create and differs only in the PUT method and the request
        // model type.
        val response = jsonRequest(
            RequestConfig<Any?>(
                RequestMethod.PUT,
                "/v2/api/payroll-templates",
                headers = localVarHeaders,
                query = localVarQuery,
                requiresAuthentication = false,
            ),
            localVarBody,
            localVarRequireAuth,
        )
        return HttpResponse(response, TypedBodyProvider<PayrollsDtoResponsePayrollTemplateResponse>(typeInfo<PayrollsDtoResponsePayrollTemplateResponse>()))
    }

}

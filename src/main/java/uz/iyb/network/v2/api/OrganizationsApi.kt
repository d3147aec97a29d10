/*
 * Exposes two organization endpoints as suspend calls on top of ApiClient, which holds the base
 * URL, HTTP client and JSON serializer. Each method builds a RequestConfig from its HTTP method,
 * path, empty header and query maps and requiresAuthentication = false, then passes it to a
 * base-class send method. The POST call sends a JSON body through jsonRequest, and the GET call
 * sends EmptyContent through request. Both wrap the raw response in HttpResponse with a
 * TypedBodyProvider that carries the expected model type.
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
import uz.iyb.network.v2.model.IYBResponseOfListOfAccountsSpecialFeature
import uz.iyb.network.v2.model.IYBResponseOfListOfCommonModelsOrganizationDto
import uz.iyb.network.v2.model.OrganizationsDtoRequestGetSpecialFeaturesRequest

open class OrganizationsApi : ApiClient {

    /**
     * Whatever ApiClient does with a null engine or null config decides the underlying client; the
     * default base URL points at port 2755 on localhost.
     */
    constructor(
        baseUrl: String = "http://localhost:2755",
        httpClientEngine: HttpClientEngine? = null,
        httpClientConfig: ((HttpClientConfig<*>) -> Unit)? = null,
        jsonSerializer: Json = ApiClient.JSON_DEFAULT
    ) : super(baseUrl, httpClientEngine, httpClientConfig, jsonSerializer)
    
    /**
     * Takes an already built HttpClient, so its engine and settings are used in place of the ones
     * the other constructor would set up.
     */
    constructor(
        baseUrl: String, 
        httpClient: HttpClient
    ): super(baseUrl, httpClient)

    /**
     * Клиентлар учун барча активлаштирилган имкониятларни олиш.
     * Клиентлар учун барча активлаштирилган имкониятларни олиш.
     * @param organizationsDtoRequestGetSpecialFeaturesRequest 
     * @return [IYBResponseOfListOfAccountsSpecialFeature]
     */
    suspend fun v2ApiOrganizationsGetClientsFeaturesPost(organizationsDtoRequestGetSpecialFeaturesRequest: OrganizationsDtoRequestGetSpecialFeaturesRequest? = null) : HttpResponse<IYBResponseOfListOfAccountsSpecialFeature> {

        val localVarAccepts = emptyList<String>()
        val localVarQuery = mutableMapOf<String, List<String>>()
        val localVarHeaders = mutableMapOf<String, String>()

        // The type argument is nullable because the body parameter defaults to null.
        val localVarRequestConfig: RequestConfig<OrganizationsDtoRequestGetSpecialFeaturesRequest?> = RequestConfig(
            method = RequestMethod.POST,
            path = "/v2/api/organizations/get-clients-features",
            headers = localVarHeaders,
            query = localVarQuery,
            requiresAuthentication = false
        )

        // jsonRequest receives the optional body as is, so a call with no argument passes null.
        val localVarResponse = jsonRequest(
            localVarRequestConfig,
            organizationsDtoRequestGetSpecialFeaturesRequest,
            localVarAccepts
        )

        // typeInfo is reified at this call, so the provider keeps the full generic model type for
        // reading the body.
        return HttpResponse(
            localVarResponse,
            TypedBodyProvider(
                typeInfo<IYBResponseOfListOfAccountsSpecialFeature>()
            )
        )
    }

    /**
     * Мулоқот учун мижозларни олиш
     * Мулоқот учун мижозларни олиш
     * @return [IYBResponseOfListOfCommonModelsOrganizationDto]
     */
    suspend fun v2ApiOrganizationsGetClientsGet() : HttpResponse<IYBResponseOfListOfCommonModelsOrganizationDto> {

        val localVarAccepts = emptyList<String>()
        val localVarQuery = mutableMapOf<String, List<String>>()
        val localVarHeaders = mutableMapOf<String, String>()

        // Unit is the type argument because this GET call has no request body.
        val localVarRequestConfig: RequestConfig<Unit> = RequestConfig(
            method = RequestMethod.GET,
            path = "/v2/api/organizations/GetClients",
            headers = localVarHeaders,
            query = localVarQuery,
            requiresAuthentication = false
        )

        // EmptyContent is passed in place of a body, so no payload goes with the request.
        val localVarResponse = request(
            localVarRequestConfig,
            EmptyContent,
            localVarAccepts
        )

        return HttpResponse(
            localVarResponse,
            TypedBodyProvider(
                typeInfo<IYBResponseOfListOfCommonModelsOrganizationDto>()
            )
        )
    }
}

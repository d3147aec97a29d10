/*
 * Wraps one GET of the branches endpoint on top of ApiClient. v2ApiBranchesGet builds a
 * RequestConfig with empty query and headers and sends it through the inherited request with an
 * empty body and no auth names. It then pairs the raw response with a body provider typed to
 * IYBResponseOfListOfCardsBranchDto.
 */
package uz.iyb.network.v2.api

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.utils.EmptyContent
import io.ktor.util.reflect.TypeInfo
import kotlinx.serialization.json.Json
import uz.iyb.network.v1.infrastructure.ApiClient
import uz.iyb.network.v1.infrastructure.BodyProvider
import uz.iyb.network.v1.infrastructure.HttpResponse
import uz.iyb.network.v1.infrastructure.RequestConfig
import uz.iyb.network.v1.infrastructure.RequestMethod
import uz.iyb.network.v1.infrastructure.TypedBodyProvider
import uz.iyb.network.v2.model.IYBResponseOfListOfCardsBranchDto
import kotlin.reflect.KType
import kotlin.reflect.typeOf

open class BranchApi : ApiClient {

    /**
     * Lets ApiClient build its own client from an optional engine and config; the base URL
     * defaults to a local port.
     */
    constructor(
        baseUrl: String = "http://localhost:2755",
        httpClientEngine: HttpClientEngine? = null,
        httpClientConfig: ((HttpClientConfig<*>) -> Unit)? = null,
        jsonSerializer: Json = ApiClient.JSON_DEFAULT
    ) : super(baseUrl, httpClientEngine, httpClientConfig, jsonSerializer)

    /**
     * Reuses a caller-supplied HttpClient instead of building one.
     */
    constructor(
        baseUrl: String,
        httpClient: HttpClient
    ) : super(baseUrl, httpClient)

    /**
    * Получить список отделений
    * @return IYBResponseOfListOfCardsBranchDto
    */
    open suspend fun v2ApiBranchesGet(): HttpResponse<IYBResponseOfListOfCardsBranchDto> {

        // No auth names are passed, in line with requiresAuthentication = false below.
        val localVariableAuthNames = listOf<String>()

        val localVariableBody = EmptyContent
        // Query and headers stay empty because this endpoint takes no parameters.
        val localVariableQuery = mutableMapOf<String, String>()
        val localVariableHeaders = mutableMapOf<String, String>()


        val localVariableConfig = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/v2/api/branches",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        val localVarResponse = request(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )

        // The type may be unavailable at runtime; fall back to the class only
        val localVarType: KType? = try {
            typeOf<IYBResponseOfListOfCardsBranchDto>()
        } catch (e: Throwable) {
            // With a null KType, TypeInfo carries only the class of the DTO.
            null
        }
        val localVarBodyProvider: BodyProvider<IYBResponseOfListOfCardsBranchDto> =
            TypedBodyProvider(TypeInfo(IYBResponseOfListOfCardsBranchDto::class, localVarType))

        // The response is wrapped here, not decoded; the provider is what turns the body into the
        // DTO.
        return HttpResponse(localVarResponse, localVarBodyProvider)

    }

}

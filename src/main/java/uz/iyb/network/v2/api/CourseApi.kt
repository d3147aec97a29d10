/*
 * Sends a POST to the course-get endpoint and returns a typed response wrapper. CourseApi inherits
 * its HTTP client, base URL and JSON setup from ApiClient. The call builds a RequestConfig, hands
 * it with the optional request object to the inherited jsonRequest, then pairs the result with a
 * TypedBodyProvider so the body can be read as the declared response type.
 */
package uz.iyb.network.v2.api

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf
import kotlinx.serialization.json.Json
import uz.iyb.network.v1.infrastructure.ApiClient
import uz.iyb.network.v1.infrastructure.HttpResponse
import uz.iyb.network.v1.infrastructure.RequestConfig
import uz.iyb.network.v1.infrastructure.RequestMethod
import uz.iyb.network.v1.infrastructure.TypedBodyProvider
import uz.iyb.network.v2.model.AccountsDtoRequestCoursesGetCourseTokenRequest
import uz.iyb.network.v2.model.IYBResponseOfAccountsResponseCoursesGetCourseTokenResponse

open class CourseApi : ApiClient {


    /**
     * If no engine or config lambda is given, nulls go straight to ApiClient, which decides the
     * client setup.
     */
    constructor(
            baseUrl: String = "http://localhost:2755",
            httpClientEngine: HttpClientEngine? = null,
            httpClientConfig: ((HttpClientConfig<*>) -> Unit)? = null,
            jsonSerializer: Json = JSON_DEFAULT,
    ) : super(baseUrl, httpClientEngine, httpClientConfig, jsonSerializer)

    /**
     * Reuses an already-built HttpClient instead of configuring a new one.
     */
    constructor(
            baseUrl: String,
            httpClient: HttpClient) : super(baseUrl, httpClient)

    /**
     * @param accountsDtoRequestCoursesGetCourseTokenRequest  (optional)
     * @return HttpResponse<IYBResponseOfAccountsResponseCoursesGetCourseTokenResponse>
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun v2ApiCourseGetPost(accountsDtoRequestCoursesGetCourseTokenRequest: AccountsDtoRequestCoursesGetCourseTokenRequest? = null) : HttpResponse<IYBResponseOfAccountsResponseCoursesGetCourseTokenResponse> {

        // No auth scheme names are passed, which matches requiresAuthentication = false below.
        val localVariableAuthNames = listOf<String>()

        // A null request is forwarded unchanged; what is sent then depends on jsonRequest.
        val localVariableBody: kotlin.Any? = accountsDtoRequestCoursesGetCourseTokenRequest
        val localVariableQuery: kotlin.collections.MutableMap<kotlin.String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<kotlin.String, String> = mutableMapOf()
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.POST,
            path = "/v2/api/course/get",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        // TypeInfo carries both the KClass and the full KType, so the provider has exact type data
        // for decoding the response body.
        return HttpResponse(
            jsonRequest(
                localVariableConfig,
                localVariableBody,
                localVariableAuthNames
            ),
            TypedBodyProvider(
                TypeInfo(
                    IYBResponseOfAccountsResponseCoursesGetCourseTokenResponse::class,
                    typeOf<IYBResponseOfAccountsResponseCoursesGetCourseTokenResponse>()
                )
            )
        )

    }

}

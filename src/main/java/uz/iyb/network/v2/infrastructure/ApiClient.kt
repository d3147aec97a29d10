package uz.iyb.network.v2.infrastructure

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.utils.EmptyContent
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.appendPathSegments
import io.ktor.http.content.OutgoingContent
import io.ktor.http.content.PartData
import io.ktor.http.contentType
import io.ktor.http.takeFrom
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/**
 * Base of the generated api classes: sends a [RequestConfig] to baseUrl + path through one
 * HttpClient, either the one given or one built on the given engine with JSON content negotiation.
 */
open class ApiClient(private val baseUrl: String, private val httpClient: HttpClient) {

    constructor(
        baseUrl: String,
        httpClientEngine: HttpClientEngine?,
        httpClientConfig: ((HttpClientConfig<*>) -> Unit)? = null,
        jsonSerializer: Json = JSON_DEFAULT,
    ) : this(baseUrl, buildClient(httpClientEngine, httpClientConfig, jsonSerializer))

    companion object {
        val JSON_DEFAULT = Json { ignoreUnknownKeys = true; isLenient = true; explicitNulls = false }

        private fun buildClient(
            engine: HttpClientEngine?,
            config: ((HttpClientConfig<*>) -> Unit)?,
            json: Json,
        ): HttpClient {
            val block: HttpClientConfig<*>.() -> Unit = {
                install(ContentNegotiation) { json(json) }
                config?.invoke(this)
            }
            return if (engine != null) HttpClient(engine, block) else HttpClient(block)
        }
    }

    protected suspend fun <T> multipartFormRequest(requestConfig: RequestConfig<T>, body: List<PartData>?, authNames: List<String>): io.ktor.client.statement.HttpResponse =
        request(requestConfig, MultiPartFormDataContent(body ?: emptyList()), authNames)

    protected suspend fun <T> jsonRequest(requestConfig: RequestConfig<T>, body: Any? = null, authNames: List<String>): io.ktor.client.statement.HttpResponse =
        request(requestConfig, body, authNames)

    /** A body that is not already Ktor content is sent as JSON; a null body sends nothing. */
    protected suspend fun <T> request(requestConfig: RequestConfig<T>, body: Any? = EmptyContent, authNames: List<String>): io.ktor.client.statement.HttpResponse =
        httpClient.request {
            url {
                takeFrom(URLBuilder(baseUrl))
                appendPathSegments(requestConfig.path.trimStart('/').split('/'))
            }
            requestConfig.query.forEach { (name, value) ->
                if (value is Iterable<*>) value.forEach { parameter(name, it) } else if (value != null) parameter(name, value)
            }
            requestConfig.headers.forEach { (name, value) -> if (value != null) header(name, value) }
            method = HttpMethod.parse(requestConfig.method.name)
            when (body) {
                null -> {}
                is OutgoingContent -> setBody(body)
                else -> {
                    contentType(ContentType.Application.Json)
                    setBody(body)
                }
            }
        }
}

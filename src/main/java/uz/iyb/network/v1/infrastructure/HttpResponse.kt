/*
 * Pairs a raw Ktor response with a BodyProvider, so the body is decoded only when body() is
 * called, using the TypeInfo captured when the wrapper was made.
 */
package uz.iyb.network.v1.infrastructure

import io.ktor.client.call.body
import io.ktor.util.reflect.TypeInfo
import io.ktor.util.reflect.typeInfo

interface BodyProvider<T> {
    suspend fun body(response: io.ktor.client.statement.HttpResponse): T
}

class TypedBodyProvider<T>(private val type: TypeInfo) : BodyProvider<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun body(response: io.ktor.client.statement.HttpResponse): T = response.body(type) as T
}

/** The raw Ktor response and how to read its body as [T]. */
open class HttpResponse<T>(val response: io.ktor.client.statement.HttpResponse, private val provider: BodyProvider<T>) {
    suspend fun body(): T = provider.body(response)
}

/**
 * Reified T captures the full generic type, so list types decode too.
 */
inline fun <reified T> io.ktor.client.statement.HttpResponse.wrap(): HttpResponse<T> =
    HttpResponse(this, TypedBodyProvider(typeInfo<T>()))

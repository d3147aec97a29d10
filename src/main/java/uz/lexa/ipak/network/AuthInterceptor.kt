/*
 * Adds a bearer Authorization header and an Accept: application/json header to each request.
 */
package uz.lexa.ipak.network

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor @Inject constructor(private val tokenManager: TokenManager) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        // The token is read from TokenManager on every call, and addHeader appends rather than
        // replaces.
        builder.addHeader("Authorization", "Bearer ${tokenManager.token}")
        builder.addHeader("Accept", "application/json")
        return chain.proceed(builder.build())
    }
}

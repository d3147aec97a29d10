/*
 * Adds an Accept-Language header to each outgoing request, using the "lang" preference.
 */
package uz.lexa.ipak.network

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response
import uz.lexa.ipak.screens.Utils

class AcceptLanguageHeaderInterceptor(private val context: Context) : Interceptor {

    /**
     * Read once when the interceptor is built, so a later change to the stored language is not
     * seen by this instance.
     */
    private val language: String = Utils.getPref(context, "lang")

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("Accept-Language", language)
            .build()
        return chain.proceed(request)
    }

}

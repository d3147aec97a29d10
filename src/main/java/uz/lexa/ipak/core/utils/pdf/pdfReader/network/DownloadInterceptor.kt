/*
 * OkHttp interceptor that rebuilds each request with every entry of the map added. addHeader keeps
 * existing values of the same name rather than replacing them.
 */
package uz.lexa.ipak.core.utils.pdf.pdfReader.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the given headers to every download request.
 */
class DownloadInterceptor(private val headers: HashMap<String, String>) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        headers.forEach { (name, value) -> request.addHeader(name, value) }
        return chain.proceed(request.build())
    }
}

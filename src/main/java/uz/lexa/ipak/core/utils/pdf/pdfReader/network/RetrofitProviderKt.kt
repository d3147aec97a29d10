/*
 * Builds a fresh Retrofit instance and OkHttp client on each call, with an interceptor constructed
 * from the given headers.
 */
package uz.lexa.ipak.core.utils.pdf.pdfReader.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit

fun getRetrofit(headers : HashMap<String, String>): Retrofit =
    Retrofit.Builder()
        .baseUrl("https://www.google.com")
        .client(getClient(headers))
        .build()

fun getClient(headers: HashMap<String, String>): OkHttpClient =
    OkHttpClient.Builder()
        .addInterceptor(DownloadInterceptor(headers))
        .build()

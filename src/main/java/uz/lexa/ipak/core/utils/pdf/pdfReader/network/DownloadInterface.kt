/*
 * Declares a streaming Retrofit GET whose full request URL is given per call.
 */
package uz.lexa.ipak.core.utils.pdf.pdfReader.network

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownloadInterface {
    @GET
    @Streaming
    suspend fun downloadFile(@Url url: String): ResponseBody
}

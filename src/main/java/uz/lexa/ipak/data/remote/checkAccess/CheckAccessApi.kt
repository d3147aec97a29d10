/*
 * Declares the Retrofit call that posts a client, module and action check and suspends until the
 * access response is parsed.
 */
package uz.lexa.ipak.data.remote.checkAccess

import retrofit2.http.Body
import retrofit2.http.POST
import uz.lexa.ipak.data.remote.checkAccess.model.request.CheckAccessRequestModel
import uz.lexa.ipak.data.remote.checkAccess.model.response.CheckAccessResponse

interface CheckAccessApi {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL.
     */
    @POST("/v2/api/Auth/check/access")
    suspend fun checkAccess(@Body request: CheckAccessRequestModel): CheckAccessResponse
}

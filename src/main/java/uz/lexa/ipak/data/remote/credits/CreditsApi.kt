/*
 * Declares three Retrofit POST endpoints for credit data. Each suspends, sends one
 * CreditsRequestParams as the request body and returns that endpoint's own response type.
 */
package uz.lexa.ipak.data.remote.credits

import retrofit2.http.Body
import retrofit2.http.POST
import uz.lexa.ipak.data.remote.credits.model.request.CreditsRequestParams
import uz.lexa.ipak.data.remote.credits.model.response.creditInfo.CreditInfoResponse
import uz.lexa.ipak.data.remote.credits.model.response.formsInfo.FormsInfoResponse
import uz.lexa.ipak.data.remote.credits.model.response.repaymentGraph.CreditRepaymentGraphResponse

interface CreditsApi {

    /**
     * The same request type serves all three endpoints, and fields that an endpoint does not need
     * are sent as null.
     */
    @POST("/v1/api/Credits/FormsInfo")
    suspend fun getFormsInfo(
        @Body request: CreditsRequestParams,
    ): FormsInfoResponse

    @POST("/v1/api/Credits/CreditInfo")
    suspend fun getCreditInfo(@Body request: CreditsRequestParams): CreditInfoResponse

    @POST("/v1/api/Credits/CreditInfoRepaymentGraph")
    suspend fun getCreditRepaymentGraph(@Body request: CreditsRequestParams): CreditRepaymentGraphResponse

}

/*
 * Retrofit interface with three suspend POST calls to the credit endpoints. Each call sends the
 * same CreditsRequestParams body and gets back its own response type.
 */
package uz.lexa.ipak.data.credits.data

import retrofit2.http.Body
import retrofit2.http.POST

import uz.lexa.ipak.data.credits.data.model.request.CreditsRequestParams
import uz.lexa.ipak.data.credits.data.model.response.creditInfo.CreditInfoResponse
import uz.lexa.ipak.data.credits.data.model.response.formsInfo.FormsInfoResponse
import uz.lexa.ipak.data.credits.data.model.response.repaymentGraph.CreditRepaymentGraphResponse

interface CreditsApi {

    /**
     * Paths have no leading slash, so Retrofit resolves them against the configured base URL.
     */
    @POST("Credits/FormsInfo")
    suspend fun getFormsInfo(@Body request: CreditsRequestParams): FormsInfoResponse

    @POST("Credits/CreditInfo")
    suspend fun getCreditInfo(@Body request: CreditsRequestParams): CreditInfoResponse

    @POST("Credits/CreditInfoRepaymentGraph")
    suspend fun getCreditRepaymentGraph(@Body request: CreditsRequestParams): CreditRepaymentGraphResponse
}

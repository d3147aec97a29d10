/*
 * Declares the online credit endpoints for Retrofit. Each method is a suspending POST: the request
 * object is sent as the body and the reply is converted into the named response type. The paths
 * start with "/", so Retrofit resolves them against the host of the base URL and drops any path
 * segments that the base URL carries.
 */
package uz.lexa.ipak.data.remote.onlineCredit

import retrofit2.http.Body
import retrofit2.http.POST

import uz.lexa.ipak.data.remote.onlineCredit.model.cancel.OnlineCreditCancelApplicationRequestModel
import uz.lexa.ipak.data.remote.onlineCredit.model.config.request.OnlineCreditConfigRequestParams
import uz.lexa.ipak.data.remote.onlineCredit.model.config.response.OnlineCreditConfigResponse
import uz.lexa.ipak.data.remote.onlineCredit.model.issue.request.OnlineCreditIssueRequestParams
import uz.lexa.ipak.data.remote.onlineCredit.model.issue.response.OnlineCreditIssueResponse
import uz.lexa.ipak.data.remote.onlineCredit.model.maxAmount.request.OnlineCreditApplicationMaxAmountRequestParams
import uz.lexa.ipak.data.remote.onlineCredit.model.maxAmount.response.OnlineCreditApplicationMaxAmountResponse
import uz.lexa.ipak.data.remote.onlineCredit.model.products.OnlineCreditProductsResponse
import uz.lexa.ipak.data.remote.onlineCredit.model.status.request.OnlineCreditApplicationStatusRequestParams
import uz.lexa.ipak.data.remote.onlineCredit.model.status.response.OnlineCreditApplicationStatusResponse

interface OnlineCreditApi {
    @POST("/v1/api/loans/config")
    suspend fun getConfig(@Body request: OnlineCreditConfigRequestParams): OnlineCreditConfigResponse

    /**
     * Takes the same request type as getConfig, so both calls are built from the same parameters.
     */
    @POST("/v1/api/loans/products")
    suspend fun getProducts(@Body request: OnlineCreditConfigRequestParams): OnlineCreditProductsResponse

    @POST("/v1/api/loans/status")
    suspend fun getApplicationStatus(@Body request: OnlineCreditApplicationStatusRequestParams): OnlineCreditApplicationStatusResponse

    /**
     * Returns OnlineCreditIssueResponse, the same type as issueCredit, so both replies are read
     * with one model.
     */
    @POST("/v1/api/loans/cancel")
    suspend fun cancelApplication(@Body request: OnlineCreditCancelApplicationRequestModel): OnlineCreditIssueResponse

    /**
     * Path segments are sent exactly as written, including the capitalised "MaxAmount" and
     * "IssueCredit".
     */
    @POST("/v1/api/loans/MaxAmount")
    suspend fun getApplicationMaxAmount(@Body request: OnlineCreditApplicationMaxAmountRequestParams): OnlineCreditApplicationMaxAmountResponse

    @POST("/v1/api/loans/IssueCredit")
    suspend fun issueCredit(@Body request: OnlineCreditIssueRequestParams): OnlineCreditIssueResponse
}

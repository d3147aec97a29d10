/*
 * Response body for an online credit application's status, adding a result to the BaseResponse
 * fields.
 */
package uz.lexa.ipak.data.remote.onlineCredit.model.status.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import uz.lexa.ipak.core.base.BaseResponse

@Serializable
data class OnlineCreditApplicationStatusResponse(
    @SerializedName("result")
    val result: OnlineCreditApplicationStatusResult
): BaseResponse()

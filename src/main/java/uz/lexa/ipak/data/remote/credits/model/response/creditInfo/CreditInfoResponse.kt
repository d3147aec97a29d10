/*
 * Carries the credit info payload under JSON key result, which is null when absent; message,
 * status and errorCode come from BaseResponse.
 */
package uz.lexa.ipak.data.remote.credits.model.response.creditInfo

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import uz.lexa.ipak.core.base.BaseResponse

@Serializable
data class CreditInfoResponse(
    @SerializedName("result")
    val result: CreditInfoResult? = null,
): BaseResponse()

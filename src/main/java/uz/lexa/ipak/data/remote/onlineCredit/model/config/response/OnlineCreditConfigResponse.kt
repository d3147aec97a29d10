/*
 * Holds the online credit configuration reply: an optional result payload, plus the common
 * response fields inherited from BaseResponse.
 */
package uz.lexa.ipak.data.remote.onlineCredit.model.config.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import uz.lexa.ipak.core.base.BaseResponse

@Serializable
data class OnlineCreditConfigResponse(
    @SerializedName("result") val result: OnlineCreditConfigResult? = null
) : BaseResponse()

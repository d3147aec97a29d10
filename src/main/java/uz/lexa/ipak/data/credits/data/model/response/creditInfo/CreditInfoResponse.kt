/*
 * Holds the parsed credit info reply: an optional result payload, plus the message, status and
 * error code that the mapper also reads.
 */
package uz.lexa.ipak.data.credits.data.model.response.creditInfo

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

import uz.lexa.ipak.data.base.BaseResponse

@Serializable
data class CreditInfoResponse(
    @SerializedName("result")
    val result: CreditInfoResult? = null,
) : BaseResponse()

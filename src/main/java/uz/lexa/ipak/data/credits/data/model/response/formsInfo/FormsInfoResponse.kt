/*
 * Serializable response envelope: a nullable list of nullable form records, with status fields
 * inherited from BaseResponse.
 */
package uz.lexa.ipak.data.credits.data.model.response.formsInfo

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

import uz.lexa.ipak.data.base.BaseResponse

@Serializable
data class FormsInfoResponse(
    @SerializedName("result")
    val result: List<FormsInfoResult?>? = null
) : BaseResponse()

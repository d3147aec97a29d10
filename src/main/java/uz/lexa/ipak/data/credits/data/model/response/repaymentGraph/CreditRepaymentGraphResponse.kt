/*
 * Serializable envelope for repayment schedule data: a nullable list of nullable rows, plus status
 * fields inherited from BaseResponse.
 */
package uz.lexa.ipak.data.credits.data.model.response.repaymentGraph

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

import uz.lexa.ipak.data.base.BaseResponse

@Serializable
data class CreditRepaymentGraphResponse(
    @SerializedName("result")
    val result: List<CreditRepaymentGraphResult?>? = null
) : BaseResponse()

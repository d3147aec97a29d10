/*
 * Holds a repayment graph response whose result list, and any entry in it, may be null; the other
 * fields come from BaseResponse.
 */
package uz.lexa.ipak.data.remote.credits.model.response.repaymentGraph

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import uz.lexa.ipak.core.base.BaseResponse

@Serializable
data class CreditRepaymentGraphResponse(
    @SerializedName("result")
    val result: List<CreditRepaymentGraphResult?>? = null
): BaseResponse()

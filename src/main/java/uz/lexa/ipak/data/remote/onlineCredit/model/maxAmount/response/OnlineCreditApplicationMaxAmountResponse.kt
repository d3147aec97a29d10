/*
 * Holds an online credit application reply whose application_id JSON field may be absent,
 * defaulting to null.
 */
package uz.lexa.ipak.data.remote.onlineCredit.model.maxAmount.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import uz.lexa.ipak.core.base.BaseResponse

@Serializable
data class OnlineCreditApplicationMaxAmountResponse(
    @SerializedName("application_id")
    val applicationId: String? = null
) : BaseResponse()

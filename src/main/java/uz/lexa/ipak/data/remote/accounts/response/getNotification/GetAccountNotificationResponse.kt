/*
 * Holds the decoded account notification reply: an optional result object alongside whatever
 * BaseResponse carries.
 */
package uz.lexa.ipak.data.remote.accounts.response.getNotification

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import uz.lexa.ipak.core.base.BaseResponse

@Serializable
data class GetAccountNotificationResponse(
    @SerializedName("result") val result: GetAccountNotificationResult? = null,
) : BaseResponse()

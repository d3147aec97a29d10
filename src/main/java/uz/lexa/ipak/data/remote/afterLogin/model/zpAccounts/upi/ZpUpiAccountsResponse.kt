/*
 * Wraps the reply: a nullable result object read from key result, added to whatever BaseResponse
 * carries.
 */
package uz.lexa.ipak.data.remote.afterLogin.model.zpAccounts.upi

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import uz.lexa.ipak.core.base.BaseResponse

@Serializable
data class ZpUpiAccountsResponse(
    @SerializedName("result")
    val result: ZpUpiAccountsResult? = null
) : BaseResponse()

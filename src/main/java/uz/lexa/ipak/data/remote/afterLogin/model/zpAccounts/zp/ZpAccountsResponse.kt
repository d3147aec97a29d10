/*
 * Serializable response body whose nested result defaults to null, extending BaseResponse.
 */
package uz.lexa.ipak.data.remote.afterLogin.model.zpAccounts.zp

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import uz.lexa.ipak.core.base.BaseResponse

@Serializable
data class ZpAccountsResponse(
    @SerializedName("result")
    val result: ZpAccountsResult? = null
) : BaseResponse()

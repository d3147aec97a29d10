/*
 * Models the Humo accounts response body: an optional result on top of what BaseResponse supplies.
 */
package uz.lexa.ipak.data.remote.afterLogin.model.zpAccounts.humo

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import uz.lexa.ipak.core.base.BaseResponse

@Serializable
data class ZpHumoAccountsResponse(
    @SerializedName("result")
    val result: ZpHumoAccountsResult?=null,
): BaseResponse()

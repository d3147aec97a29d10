/*
 * Top-level accounts body: a nullable result that defaults to null when absent, plus whatever
 * BaseResponse adds.
 */
package uz.lexa.ipak.data.remote.afterLogin.model.account.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import uz.lexa.ipak.core.base.BaseResponse

@Serializable
data class AccountsResponse(
    @SerializedName("result")
    val result: AccountsResult? = null
) : BaseResponse()

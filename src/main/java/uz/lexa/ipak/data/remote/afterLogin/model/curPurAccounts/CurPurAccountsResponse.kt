/*
 * Decoded reply body: result is read from JSON key "result" and stays null when missing, beside
 * fields inherited from BaseResponse.
 */
package uz.lexa.ipak.data.remote.afterLogin.model.curPurAccounts

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import uz.lexa.ipak.core.base.BaseResponse

@Serializable
data class CurPurAccountsResponse(
    @SerializedName("result")
    val result: CurPurAccountsResult? = null,
) : BaseResponse()

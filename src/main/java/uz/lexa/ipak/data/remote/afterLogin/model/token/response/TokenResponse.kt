/*
 * Token response envelope: an optional result that defaults to null, plus the shared fields
 * inherited from BaseResponse.
 */
package uz.lexa.ipak.data.remote.afterLogin.model.token.response

import com.google.gson.annotations.SerializedName
import uz.lexa.ipak.core.base.BaseResponse

@kotlinx.serialization.Serializable
data class TokenResponse(

    @SerializedName("result")
    val result: TokenResult? = null,

    ) : BaseResponse()

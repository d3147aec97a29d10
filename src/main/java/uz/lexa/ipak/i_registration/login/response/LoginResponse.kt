/*
 * Wire model for the login reply, holding the "result" JSON field on top of BaseResponse.
 */
package uz.lexa.ipak.i_registration.login.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import uz.lexa.ipak.core.base.BaseResponse

@Serializable
data class LoginResponse(
    @SerializedName("result")
    val result: LoginResult
) : BaseResponse()

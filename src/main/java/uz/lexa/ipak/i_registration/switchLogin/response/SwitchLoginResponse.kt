/*
 * Models the switch-login reply as an optional result that defaults to null when it is absent, on
 * top of BaseResponse.
 */
package uz.lexa.ipak.i_registration.switchLogin.response

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

import uz.lexa.ipak.core.base.BaseResponse

@Serializable
data class SwitchLoginResponse(
    @SerializedName("result")
    val result: SwitchLoginResult? = null
) : BaseResponse()

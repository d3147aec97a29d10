/*
 * Holds the token and sid of a switch-login response, both nullable and absent by default.
 */
package uz.lexa.ipak.i_registration.switchLogin.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class SwitchLoginResult(
    @SerializedName("token")
    val token: String? = null,
    @SerializedName("sid")
    val sid: String? = null
)

/*
 * Wire model for the login result, mapping JSON "send_to" to sendTo.
 */
package uz.lexa.ipak.i_registration.login.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class LoginResult(
    @SerializedName("send_to")
    val sendTo: String
)

/*
 * Holds the login, password and phone for a switch-login request, with each field mapped to the
 * same lowercase key for both Gson and kotlinx.serialization.
 */
package uz.lexa.ipak.i_registration.switchLogin.request

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

@Serializable
data class SwitchLoginRequestParams(
    @SerializedName("login")
    val login: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("phone")
    val phone: String,
)

/*
 * Login request body sending login, password and phone under same-named JSON keys, for both Gson
 * and kotlinx serialization.
 */
package uz.lexa.ipak.i_registration.login.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class LoginRequest(
    @SerializedName("login")
    val login: String,

    @SerializedName("password")
    val password: String,

    @SerializedName("phone")
    val phone: String
)

/*
 * Holds the login, password, phone and one-time code that are sent together in a single OTP
 * authentication request.
 */
package uz.lexa.ipak.i_registration.otp.request

import com.google.gson.annotations.SerializedName

@kotlinx.serialization.Serializable
data class AuthOtpRequest(
    @SerializedName("login")
    val login: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("otp")
    val otp: String,
)

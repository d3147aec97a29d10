/*
 * OTP authentication response: a token, its expiration time as a Long, an id and a sid, all
 * nullable and defaulting to null.
 */
package uz.lexa.ipak.i_registration.otp.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class AuthOtpResult(
    @SerializedName("token")
    val token: String? = null,

    @SerializedName("tokenExpirationTime")
    val tokenExpirationTime: Long? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("sid")
    val sid: String? = null
)

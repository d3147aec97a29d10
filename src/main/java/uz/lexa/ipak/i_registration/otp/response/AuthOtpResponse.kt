/*
 * Carries the token, session id, expiry time and id returned by OTP authentication; every field is
 * nullable with a null default.
 */
package uz.lexa.ipak.i_registration.otp.response

import com.google.gson.annotations.SerializedName
import uz.lexa.ipak.core.base.BaseResponse

@kotlinx.serialization.Serializable
data class AuthOtpResponse(
    @SerializedName("token")
    val token: String? = null,
    @SerializedName("sid")
    val sid: String? = null,
    @SerializedName("tokenExpirationTime")
    val tokenExpirationTime: Long? = null,
    @SerializedName("id")
    val id: String? = null
) : BaseResponse()

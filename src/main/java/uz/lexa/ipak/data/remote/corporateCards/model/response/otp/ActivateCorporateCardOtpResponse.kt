/*
 * Holds the reply to a corporate card OTP activation: a nullable flag read from "activated", plus
 * the BaseResponse fields.
 */
package uz.lexa.ipak.data.remote.corporateCards.model.response.otp

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import uz.lexa.ipak.core.base.BaseResponse

@Serializable
data class ActivateCorporateCardOtpResponse(
    @SerializedName("activated")
    val activated: Boolean? = null,
) : BaseResponse()

/*
 * Models the card activation reply as an id, a verified flag and the otp_phone value, on top of
 * BaseResponse.
 */
package uz.lexa.ipak.data.remote.corporateCards.model.response.activate

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import uz.lexa.ipak.core.base.BaseResponse

/**
 * Every field defaults to null, so keys missing from the JSON leave their fields null.
 */
@Serializable
data class ActivateCorporateCardResponse(
    @SerializedName("id")
    val id: Long? = null,

    @SerializedName("verified")
    val verified: Boolean? = null,

    @SerializedName("otp_phone")
    val phone: String? = null
) : BaseResponse()

/*
 * Decodes a card-activation response; each field defaults to null, so missing JSON keys still
 * decode.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class CardsDtoResponseV2ActivateCardResponse(
    public val id: Long? = null,
    public val verified: Boolean? = null,
    @SerialName("otp_phone") public val otpPhone: String? = null,
)

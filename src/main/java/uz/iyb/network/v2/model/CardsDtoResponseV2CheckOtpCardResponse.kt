/*
 * Decodes a card OTP check result and maps the JSON key is_activated to the nullable isActivated.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class CardsDtoResponseV2CheckOtpCardResponse(
    @SerialName(value = "is_activated")
    public val isActivated: Boolean? = null,
)

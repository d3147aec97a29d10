/*
 * Serializable OTP check request that sends the code with client_id and card_number in snake_case
 * keys, plus an optional id that defaults to null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CardsDtoRequestV2CheckOtpCardRequest(
    val code: String,
    @SerialName("client_id")
    val clientId: Long,
    @SerialName("card_number")
    val cardNumber: String,

    val id : Long? = null
)

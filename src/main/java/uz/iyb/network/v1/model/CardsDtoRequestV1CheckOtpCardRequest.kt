/*
 * Serializable request holding a code, client, card number and sid; clientId and cardNumber use
 * snake_case serial names, and id defaults to null.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CardsDtoRequestV1CheckOtpCardRequest(
    val code: String,
    @SerialName("client_id")
    val clientId: Long,
    @SerialName("card_number")
    val cardNumber: String,
    val sid: String,
    val id: Long? = null,
)

/*
 * Serializable request of card number, client id and sid, all required; the first two use
 * snake_case serial names.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CardsDtoRequestV1DeactivateCardRequest(
    @SerialName("card_number")
    val cardNumber: String,
    @SerialName("client_id")
    val clientId: Long,
    val sid: String
)

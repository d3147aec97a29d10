/*
 * Pairs a card number with a client id, serialized to JSON under the keys card_number and
 * client_id.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CardsDtoRequestV2DeactivateCardRequest(
    @SerialName("card_number") val cardNumber: String,
    @SerialName("client_id") val clientId: Long
)

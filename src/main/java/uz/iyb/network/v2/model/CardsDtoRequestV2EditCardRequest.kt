/*
 * Bundles a client id, card number and card name, each serialized under the snake_case JSON key
 * set by its @SerialName.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CardsDtoRequestV2EditCardRequest(
    @SerialName("client_id") val clientId: Long,
    @SerialName("card_number") val cardNumber: String,
    @SerialName("card_name") val cardName: String
)

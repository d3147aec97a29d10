/*
 * Serializable request body of card_number, client_id and sid; none has a default, so each must be
 * present.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class CardsDtoRequestV1ActivateCardRequest (
    @SerialName("card_number")
    val cardNumber: String,

    @SerialName("client_id")
    val clientId: Long,

    val sid: String
)

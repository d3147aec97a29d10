/*
 * Request body holding a card number and client id, serialized under snake_case keys.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CardsDtoRequestV2ActivateCardRequest (

    @SerialName("card_number")
    val cardNumber: String,

    @SerialName("client_id")
    val clientId: Long
)

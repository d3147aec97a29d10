/*
 * Request body holding a card number, pin and client id; the card number and pin may be null, the
 * client id may not.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CardsDtoRequestV2AssignPinRequest (

    @SerialName("card_number")
    val cardNumber: String?,

    @SerialName("pin")
    val pin: String?,

    @SerialName("client_id")
    val clientId: Long
)

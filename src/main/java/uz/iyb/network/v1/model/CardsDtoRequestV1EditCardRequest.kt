/*
 * Immutable kotlinx-serializable payload holding a client id, card number, card name and sid.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The sid key keeps its property name, while the other keys are snake_case.
 */
@Serializable
data class CardsDtoRequestV1EditCardRequest(
    @SerialName("client_id")
    val clientId: Long,

    @SerialName("card_number")
    val cardNumber: String,

    @SerialName("card_name")
    val cardName: String,

    val sid: String
)

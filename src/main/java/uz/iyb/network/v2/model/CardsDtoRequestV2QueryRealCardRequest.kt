/*
 * Serialized real-card query body; client id and card number both default to null when not given.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CardsDtoRequestV2QueryRealCardRequest(
    @SerialName("client_id")
    val clientId: Long? = null,

    @SerialName("card_number")
    val cardNumber: String? = null
)

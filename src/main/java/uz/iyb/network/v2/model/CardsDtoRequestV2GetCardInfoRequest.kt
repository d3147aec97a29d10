/*
 * Has the same client id, card number and expiry fields and snake_case keys as
 * CardsDtoRequestV2GenerateCvvRequest, each nullable with a null default.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CardsDtoRequestV2GetCardInfoRequest(
    @SerialName("client_id")
    val clientId: Long? = null,
    @SerialName("card_number")
    val cardNumber: String? = null,
    @SerialName("expiry")
    val expiry: String? = null,
)

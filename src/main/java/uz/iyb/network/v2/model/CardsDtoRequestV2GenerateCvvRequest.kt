/*
 * Carries a client id, card number and expiry under snake_case JSON keys; each field is nullable
 * and defaults to null when omitted.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CardsDtoRequestV2GenerateCvvRequest(
    @SerialName("client_id")
    val clientId: Long? = null,
    @SerialName("card_number")
    val cardNumber: String? = null,
    @SerialName("expiry")
    val expiry: String? = null
)

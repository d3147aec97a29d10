/*
 * Holds a JSON response carrying a card number, expiry and CVV.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so absent keys decode without error.
 */
@Serializable
data class CardsDtoResponseV2GenerateCvvResponse(
    @SerialName("card_number")
    val cardNumber: String? = null,
    val expiry: String? = null,
    val cvv: String? = null,
)

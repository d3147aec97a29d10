/*
 * Decodes a JSON response whose optional save_payment number stays null when the key is missing.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentsDtoResponseSaveZpPaymentResponse(
    @SerialName("save_payment")
    val savePayment: Long? = null,
)

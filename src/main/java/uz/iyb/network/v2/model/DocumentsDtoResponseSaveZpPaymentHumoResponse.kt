/*
 * Wraps one Long read from JSON key save_zp_payment; null when the key is absent.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentsDtoResponseSaveZpPaymentHumoResponse(
    @SerialName("save_zp_payment")
    val saveZpPayment: Long? = null
)

/*
 * Decodes a JSON body whose optional integer under "save_payment_result" becomes
 * savePaymentResult, left null when that key is absent.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PayrollsDtoResponseSaveZpPaymentUpiResponse(
    @SerialName("save_payment_result")
    val savePaymentResult: Int? = null
)

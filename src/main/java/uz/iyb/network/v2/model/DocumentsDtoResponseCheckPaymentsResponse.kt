/*
 * Decodes a response's check_payments array into a list that stays null when the key is absent.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentsDtoResponseCheckPaymentsResponse(
    @SerialName("check_payments")
    val checkPayments: List<DtoDocumentsCheckPaymentItem>? = null
)

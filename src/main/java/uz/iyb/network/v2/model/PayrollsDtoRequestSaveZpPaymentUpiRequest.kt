/*
 * Request body pairing a snake_case client_id with one optional payment object.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PayrollsDtoRequestSaveZpPaymentUpiRequest(
    @SerialName("client_id")
    val clientId: Long? = null,
    val payment: DtoDocumentsZpPayment? = null,
)

/*
 * Kotlinx serialization model whose single optional Long comes from the JSON key
 * send_payment_result and stays null when that key is absent.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentsDataContractsResponseV2SendPaymentResponseSendPaymentResult(
    @SerialName("send_payment_result")
    val sendPaymentResult: Long? = null
)

/*
 * Carries the decoded reply to a payment-order creation: an optional document and a numeric
 * result.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so JSON missing either key still decodes; the result comes from
 * "create_payment_result".
 */
@Serializable
data class DocumentsDtoResponseCreatePaymentOrderResponse(
    val dto: DtoDocumentsRefactoredDocument? = null,
    @SerialName("create_payment_result")
    val createPaymentResult: Long? = null,
)

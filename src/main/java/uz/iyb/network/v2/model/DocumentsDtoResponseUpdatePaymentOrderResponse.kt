/*
 * Wraps one optional DtoDocumentsRefactoredDocument decoded from JSON, null when absent.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

@Serializable
data class DocumentsDtoResponseUpdatePaymentOrderResponse(
    val dto: DtoDocumentsRefactoredDocument? = null,
)

/*
 * Serializable wrapper holding an optional payment requirement item under the "document" key.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

@Serializable
data class DtoDocumentsCreatePaymentRequirementDocument(
    val document: DtoDocumentsSavePaymentRequirementItem? = null,
)

/*
 * Pairs an optional payment requirement item with a single optional sign; either defaults to null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

@Serializable
data class DtoDocumentsPaymentRequirementDocument(
    val document: DtoDocumentsSavePaymentRequirementItem? = null,
    val sign: DtoDocumentsSign? = null
)

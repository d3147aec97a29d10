/*
 * Holds a payment requirements result decoded with kotlinx.serialization.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing payreqs key decodes to null, not to an empty list.
 */
@Serializable
data class DocumentsDataContractsResponseV2GetPaymentRequirementsResponseGetPaymentRequirementsResult(
    @SerialName(value = "payreqs")
    val payreqs: List<DtoDocumentsPaymentRequirementItem>? = null,
)

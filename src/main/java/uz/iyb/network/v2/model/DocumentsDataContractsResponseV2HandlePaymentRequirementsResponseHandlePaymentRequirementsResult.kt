/*
 * Serializable result that holds the ids listed under the JSON key "handled_ids"; the list stays
 * null when that key is absent.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class DocumentsDataContractsResponseV2HandlePaymentRequirementsResponseHandlePaymentRequirementsResult(
    @SerialName("handled_ids")
    public val handledIds: List<Long>? = null,
)

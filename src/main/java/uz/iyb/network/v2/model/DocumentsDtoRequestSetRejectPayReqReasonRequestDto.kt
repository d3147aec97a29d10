/*
 * Serializable request body pairing an id and amount with a reject reason; every field is optional
 * and defaults to null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentsDtoRequestSetRejectPayReqReasonRequestDto(
    val id: Int? = null,
    @SerialName("Amount") val amount: Double? = null,
    @SerialName("reject_reason") val rejectReason: String? = null,
)

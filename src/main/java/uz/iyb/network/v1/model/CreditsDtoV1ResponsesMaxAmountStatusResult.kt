/*
 * Deserializes a credit amount status from JSON, mapping max_amount, min_amount and hints to
 * nullable fields that stay null when their key is absent.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreditsDtoV1ResponsesMaxAmountStatusResult(
    @SerialName("max_amount")
    val maxAmount: Long? = null,
    @SerialName("min_amount")
    val minAmount: Long? = null,
    @SerialName("hints")
    val hints: List<Long>? = null
)

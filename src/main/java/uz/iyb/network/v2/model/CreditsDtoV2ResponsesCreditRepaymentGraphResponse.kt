/*
 * Deserializes a repayment schedule response; a missing repayment_graph_items key decodes to a
 * null item list.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreditsDtoV2ResponsesCreditRepaymentGraphResponse(
    @SerialName("repayment_graph_items")
    val repaymentGraphItems: List<DtoCreditsCreditRepaymentGraphItem>? = null
)

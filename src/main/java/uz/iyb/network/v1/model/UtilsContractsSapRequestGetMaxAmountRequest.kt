/*
 * Serializable request body with three required fields, where clientId and productId map to the
 * JSON keys client_id and product_id.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UtilsContractsSapRequestGetMaxAmountRequest(
    @SerialName("client_id")
    val clientId: Long,
    @SerialName("product_id")
    val productId: Int,
    val sid: String
)

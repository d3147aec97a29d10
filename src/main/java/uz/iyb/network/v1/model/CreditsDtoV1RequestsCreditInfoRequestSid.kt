/*
 * Serializable request data of four values, where only branch may be null.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreditsDtoV1RequestsCreditInfoRequestSid(
    @SerialName("credit_id")
    val creditId: Int,
    val branch: String?,
    val client: Long,
    val sid: String
)

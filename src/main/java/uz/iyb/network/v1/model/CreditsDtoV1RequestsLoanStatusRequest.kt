/*
 * Serializable request with sid plus required client and application ids, serialized as client_id
 * and application_id.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreditsDtoV1RequestsLoanStatusRequest(
    @SerialName("client_id") val clientId: Long,
    @SerialName("application_id") val applicationId: String,
    val sid: String,
)

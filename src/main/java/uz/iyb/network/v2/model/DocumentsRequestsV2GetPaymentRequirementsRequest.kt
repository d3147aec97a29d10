/*
 * Serializable request body with one optional client id, written under the name client_id and null
 * by default.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentsRequestsV2GetPaymentRequirementsRequest(
    @SerialName("client_id")
    val clientId: Long? = null,
)

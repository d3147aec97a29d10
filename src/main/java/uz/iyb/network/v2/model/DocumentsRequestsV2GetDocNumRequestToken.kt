/*
 * Serializable request body with one required client id, sent under the client_id JSON key.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentsRequestsV2GetDocNumRequestToken(
    @SerialName("client_id")
    val clientId: Long,
)

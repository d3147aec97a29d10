/*
 * Serializable request body whose only field, client_id, defaults to null, so it can be built
 * without arguments.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentsRequestsV2ReportCreditsRequest(
    /** Client id */
    @SerialName("client_id")
    val clientId: Long? = null
)

/*
 * Serializable request body pairing one client id, under serial name client_id, with a list of
 * payment requirement ids.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentsRequestsV2HandlePaymentRequirementsRequest(
    /** Client id */
    @SerialName("client_id")
    val clientId: Long,
    /** Payment requirements ids */
    val ids: List<Long>
)

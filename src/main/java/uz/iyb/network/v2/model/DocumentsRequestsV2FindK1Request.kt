/*
 * A kotlinx serializable request body that sends payreqId and clientId as Long values under the
 * JSON keys payreq_id and client_id.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class DocumentsRequestsV2FindK1Request(
    @SerialName("payreq_id")
    public val payreqId: Long,
    @SerialName("client_id")
    public val clientId: Long,
)

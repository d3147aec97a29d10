/*
 * Serializable request body holding only an optional client id, keyed client_id.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentsDtoRequestReportK2Request (
    @SerialName("client_id")
    val clientId: Long? = null
)

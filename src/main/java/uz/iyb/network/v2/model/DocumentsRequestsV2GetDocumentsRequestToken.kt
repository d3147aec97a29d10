/*
 * Request body that needs a client id and a date argument; the date may be null but has no
 * default.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentsRequestsV2GetDocumentsRequestToken(
    @SerialName(value = "client_id")
    val clientId: Long,
    @SerialName(value = "date")
    val date: String?,
)

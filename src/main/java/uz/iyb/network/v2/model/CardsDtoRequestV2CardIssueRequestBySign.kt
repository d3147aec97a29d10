/*
 * Serializable request body that pairs the client_id with card issue data and an optional sign,
 * which defaults to null when not supplied.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CardsDtoRequestV2CardIssueRequestBySign(
    @SerialName("client_id")
    val clientId: Long,
    val data: CardsDtoRequestV2CardIssueData,
    val sign: DtoDocumentsSign? = null
)

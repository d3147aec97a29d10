/*
 * Serializable payload carrying a client id, card issue data and an optional password signature.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only sign may be left out, since it defaults to null.
 */
@Serializable
data class CardsDtoRequestV2CardIssueRequest(
    @SerialName("client_id")
    val clientId: Long,
    val data: CardsDtoRequestV2CardIssueData,
    val sign: DtoDocumentsSignWithPassword? = null
)

/*
 * Serializable response body holding a list of card transactions; a missing history field decodes
 * as null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

@Serializable
data class CardsDtoResponseV2QueryCardHistoryResponse(
    val history: List<DtoTietoTietoCardTransaction>? = null
)

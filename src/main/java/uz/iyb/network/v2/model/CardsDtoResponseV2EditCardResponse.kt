/*
 * Wraps the corporate card in an edit-card response. The card is null when the payload omits it.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

@Serializable
public data class CardsDtoResponseV2EditCardResponse(
    public val card: CardsDtoCorporateCardDto? = null,
)

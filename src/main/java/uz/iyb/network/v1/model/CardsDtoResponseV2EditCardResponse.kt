/*
 * Serializable holder for one optional card object.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.Serializable

/**
 * A missing "card" key decodes to null by default.
 */
@Serializable
public data class CardsDtoResponseV2EditCardResponse(
    public val card: CardsDtoCorporateCardDto? = null,
)

/*
 * Serializable response body holding a list of plastic cards; a missing cards field decodes as
 * null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

@Serializable
data class CardsDtoResponseV2PlasticCardResponse(
    val cards: List<DtoAccountsPlasticCard>? = null
)

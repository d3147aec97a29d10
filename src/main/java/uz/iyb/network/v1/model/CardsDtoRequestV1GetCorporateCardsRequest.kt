/*
 * Immutable kotlinx-serializable payload carrying only a client id, written under the client_id
 * key, and a sid.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CardsDtoRequestV1GetCorporateCardsRequest(
    @SerialName("client_id")
    val clientId: Long,
    val sid: String,
)

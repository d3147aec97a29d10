/*
 * Holds an optional client id and sid for kotlinx serialization.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so JSON lacking client_id or sid still decodes.
 */
@Serializable
data class CardsDtoRequestV1PlasticCardsRequestSid(
    @SerialName("client_id") val clientId: kotlin.Long? = null,
    @SerialName("sid") val sid: kotlin.String? = null
)

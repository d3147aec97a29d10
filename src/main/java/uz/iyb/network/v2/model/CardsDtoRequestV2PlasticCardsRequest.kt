/*
 * Request body whose client id may be left out, sent as client_id.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A null default id is written only if the Json encoder has encodeDefaults enabled.
 */
@Serializable
data class CardsDtoRequestV2PlasticCardsRequest(
    @SerialName(value = "client_id")
    val clientId: Long? = null
)

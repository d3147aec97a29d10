/*
 * Request body pairing sid with client_id; neither has a default, so decoding needs both keys.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PatternsRequestsV1GetPatternsRequestSid(
    val sid: String,
    @SerialName("client_id") val clientId: Long
)

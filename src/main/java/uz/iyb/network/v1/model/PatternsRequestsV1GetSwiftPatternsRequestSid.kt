/*
 * Serializable payload pairing a client id with a sid; clientId is written under the JSON key
 * client_id.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PatternsRequestsV1GetSwiftPatternsRequestSid(
    @SerialName("client_id")
    val clientId: Long,
    val sid: String,
)

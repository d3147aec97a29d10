/*
 * Serializable payload that pairs a pattern with a sid and client id.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The nested DtoPatternsPatternDto needs its own serializer, and clientId maps to client_id.
 */
@Serializable
data class PatternsRequestsV1SavePatternRequestSid(
    val sid: String,
    @SerialName("client_id")
    val clientId: Long,
    val pattern: DtoPatternsPatternDto
)

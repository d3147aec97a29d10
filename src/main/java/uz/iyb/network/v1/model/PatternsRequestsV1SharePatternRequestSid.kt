/*
 * Serializable body of sid, client id, pattern DTO and login; only clientId is renamed, to
 * client_id.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PatternsRequestsV1SharePatternRequestSid(
    val sid: String,
    @SerialName("client_id")
    val clientId: Long,
    val pattern: DtoPatternsPatternDto,
    val login: String,
)

/*
 * Serializable body holding sid, a client id written under the key client_id, and a Swift pattern
 * DTO.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PatternsRequestsV1SaveSwiftPatternRequestSid(
    val sid: String,
    @SerialName("client_id")
    val clientId: Long,
    val pattern: DtoSwiftSwiftPatternDto,
)

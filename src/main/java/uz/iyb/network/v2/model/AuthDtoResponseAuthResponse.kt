/*
 * Carries decoded auth fields; token_expiration_time maps to tokenExpirationTime, and every field
 * defaults to null when absent from JSON.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class AuthDtoResponseAuthResponse(
    val token: String? = null,
    @SerialName("token_expiration_time")
    val tokenExpirationTime: Long? = null,
    val id: String? = null,
    val deviceId: String? = null,
    val sid: String? = null,
)

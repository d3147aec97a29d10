/*
 * Decodes a reply whose token is required in the JSON, while a missing sid leaves it null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

@Serializable
data class AuthDtoResponseSwitchLoginResponse(
    val token: String,
    val sid: String? = null,
)

/*
 * Serializable wrapper around a single required login, written under the key login.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AuthDtoRequestRecoverPasswordRequest(
    @SerialName(value = "login")
    val login: String,
)

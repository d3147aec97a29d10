/*
 * Serializable pair of login and new password, both null by default; newPassword is serialized
 * under the key new_password.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AuthDtoRequestSetNewPasswordRequest(
    @SerialName(value = "login")
    val login: String? = null,

    @SerialName(value = "new_password")
    val newPassword: String? = null,
)

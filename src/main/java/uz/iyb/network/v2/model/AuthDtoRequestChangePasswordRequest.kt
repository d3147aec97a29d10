/*
 * Serializable change-password request body with hyphenated JSON keys.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields are nullable and default to null.
 */
@Serializable
data class AuthDtoRequestChangePasswordRequest(
    @SerialName("old-password") val oldPassword: String? = null,
    @SerialName("new-password") val newPassword: String? = null
)

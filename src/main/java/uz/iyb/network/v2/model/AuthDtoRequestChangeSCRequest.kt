/*
 * Serializable request body using the old-password and new-password JSON keys.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields are required non-null strings.
 */
@Serializable
data class AuthDtoRequestChangeSCRequest(
    @SerialName("old-password") val oldPassword: String,
    @SerialName("new-password") val newPassword: String
)

/*
 * Serializable holder for one token, null when the field is absent.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

@Serializable
data class AuthDtoResponseRecoverPasswordOtpResponse(
    val token: String? = null,
)

/*
 * Kotlinx-serializable payload of login, phone and password, each a required non-null string.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

@Serializable
data class AuthDtoRequestLoginRequest(
    val login: String,
    val phone: String,
    val password: String,
)

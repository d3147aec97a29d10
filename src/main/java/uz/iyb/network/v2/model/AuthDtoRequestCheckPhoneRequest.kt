/*
 * Serializable request body with one phone field that is nullable and defaults to null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

@Serializable
data class AuthDtoRequestCheckPhoneRequest(
    val phone: String? = null
)

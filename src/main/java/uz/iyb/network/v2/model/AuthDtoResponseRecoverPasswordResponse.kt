/*
 * Decodes a reply of optional phone, email and waiting_sec values; any key missing from the JSON
 * leaves its field null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AuthDtoResponseRecoverPasswordResponse(
    val phone: String? = null,
    val email: String? = null,
    @SerialName("waiting_sec") val waitingSec: Int? = null,
)

/*
 * Models a JSON object whose optional waiting_sec string is read into waitingSec.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing waiting_sec key decodes to null through the default.
 */
@Serializable
data class AuthDtoResponseChangePasswordResponse(
    @SerialName("waiting_sec") val waitingSec: String? = null
)

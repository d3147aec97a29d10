/*
 * Holds the serialized "user_id" as nullable userId, which stays null when the field is absent.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AuthDtoResponseUserDataResponse(
    @SerialName("user_id")
    val userId: Long? = null
)

/*
 * Decoded user object with a nested subject; the id comes from the JSON key user_id, and each
 * field is null when absent.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DtoStyxSDKResponseUserStyxObject(
    @SerialName(value = "user_id")
    val userId: String? = null,
    val status: String? = null,
    val subject: DtoStyxSDKResponseUserStyxSubject? = null,
)

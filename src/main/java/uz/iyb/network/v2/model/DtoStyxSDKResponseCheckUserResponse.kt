/*
 * Decoded user check reply that nests a user object, where any missing field falls back to null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

@Serializable
data class DtoStyxSDKResponseCheckUserResponse(
    val user: DtoStyxSDKResponseUserStyxObject? = null,
    val status: String? = null,
    val message: String? = null,
)

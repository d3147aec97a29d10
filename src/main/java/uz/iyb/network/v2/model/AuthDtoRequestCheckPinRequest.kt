/*
 * Serializable request body carrying one optional pin string, null when not given.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

@Serializable
data class AuthDtoRequestCheckPinRequest (

    val pin: String? = null

)

/*
 * Serializable model holding one pin string, encoded under the key pin.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

@Serializable
data class AuthDtoRequestSetPinRequest(
    val pin: String,
 )

/*
 * Serializable login and password pair; password is encoded under the capitalised key Password.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AuthDtoRequestWebLoginRequest(
    val login: String,
    @SerialName("Password") val password: String,
 )

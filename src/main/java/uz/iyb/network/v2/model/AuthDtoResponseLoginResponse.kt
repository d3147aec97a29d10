/*
 * Maps the JSON "send_to" key to sendTo, which defaults to null when absent.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AuthDtoResponseLoginResponse (

    @SerialName(value = "send_to")
    val sendTo: kotlin.String? = null

)

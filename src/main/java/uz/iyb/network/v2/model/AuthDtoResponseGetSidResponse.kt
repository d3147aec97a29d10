/*
 * Carries the JSON "sid" key via kotlinx.serialization; an absent key leaves sid null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AuthDtoResponseGetSidResponse (

    @SerialName(value = "sid")
    val sid: kotlin.String? = null

)

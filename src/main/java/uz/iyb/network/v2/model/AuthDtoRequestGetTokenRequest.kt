/*
 * Serializable request body carrying a single optional sid string, null by default.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

@Serializable
data class AuthDtoRequestGetTokenRequest (

    val sid: String? = null

)

/*
 * Request body holding an optional numeric client id, serialized under the name client_id.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AuthDtoRequestGetModulesRequest (

    @SerialName("client_id")
    val clientId: Long? = null

)

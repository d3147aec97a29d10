/*
 * Serializable body carrying a client_id and an optional id, which stays null unless given.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentsDtoRequestPayReqCancelRequest(
    @SerialName("client_id") val clientId: Long,
    val id: Long? = null,
)

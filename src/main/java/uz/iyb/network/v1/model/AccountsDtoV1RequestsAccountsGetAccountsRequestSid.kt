/*
 * Serializable request with a client id and sid; SerialName maps fields to the snake_case keys
 * client_id and all_branches, and all_branches may be absent.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountsDtoV1RequestsAccountsGetAccountsRequestSid(
    @SerialName("client_id") val clientId: Long,
    val sid: String,

    @SerialName("all_branches")
    val allBranches: Boolean? = null
)

/*
 * Request body holding one client id, which kotlinx.serialization writes under the key client_id.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountsDtoRequestAccountsGetZpAccountsRequest(
    @SerialName("client_id")
    val clientId: Long
)

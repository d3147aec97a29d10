/*
 * Holds a client id, acc and sid under the JSON keys client_id, acc and sid; any key missing on
 * decode becomes null.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountsDtoV1RequestsAccountsGetNotificAccRequestSid(
    @SerialName(value = "client_id")
    val clientId: Long? = null,

    val acc: String? = null,

    val sid: String? = null
)

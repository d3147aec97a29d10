/*
 * Request body pairing a client id and an account string with two integer notification settings,
 * serialized under the keys client_id, acc, notif_in and notif_out.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountsDtoRequestAccountsSetNotificAccRequest(
    @SerialName("client_id")
    val clientId: Long,
    val acc: String,
    @SerialName("notif_in")
    val notifIn: Int,
    @SerialName("notif_out")
    val notifOut: Int
)

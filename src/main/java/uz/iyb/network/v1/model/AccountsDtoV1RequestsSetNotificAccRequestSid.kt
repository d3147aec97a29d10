/*
 * Holds a request with sid, client id, account and two Int values, for kotlinx serialization.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * clientId, notifIn and notifOut use snake_case serial names; sid and acc keep their property
 * names.
 */
@Serializable
data class AccountsDtoV1RequestsSetNotificAccRequestSid(
    val sid: String,
    @SerialName("client_id") val clientId: Long,
    val acc: String,
    @SerialName("notif_in") val notifIn: Int,
    @SerialName("notif_out") val notifOut: Int
)

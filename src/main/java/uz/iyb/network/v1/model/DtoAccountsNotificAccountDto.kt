/*
 * Serializable pair of optional integers mapped to the JSON keys notif_in and notif_out, each null
 * when missing.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DtoAccountsNotificAccountDto(
    @SerialName("notif_in") val notifIn: Int? = null,
    @SerialName("notif_out") val notifOut: Int? = null
)

/*
 * Serializable DTO that maps the snake_case keys notif_in and notif_out to nullable Int
 * properties, which are null when absent.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DtoAccountsNotificAccountDto(
    @SerialName("notif_in")
    val notifIn: Int? = null,

    @SerialName("notif_out")
    val notifOut: Int? = null
)

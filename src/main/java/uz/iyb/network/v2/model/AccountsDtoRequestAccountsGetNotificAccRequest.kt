/*
 * Serializable request body with JSON keys client_id and acc; both default to null, so either may
 * be left unset.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountsDtoRequestAccountsGetNotificAccRequest (

    @SerialName(value = "client_id")
    val clientId: Long? = null,

    @SerialName(value = "acc")
    val acc: String? = null

)

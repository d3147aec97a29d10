/*
 * Serializable request body carrying only a Long client identifier, emitted under the name
 * client_id.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountsDtoRequestAccountsGetHumoAccountsRequest(
    @SerialName("client_id")
    val clientId: Long
)

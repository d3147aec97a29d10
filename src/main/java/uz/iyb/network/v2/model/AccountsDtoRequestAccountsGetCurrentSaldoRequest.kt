/*
 * Serializable request pairing a client identifier, keyed client_id and typed Int rather than
 * Long, with an account string acc.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountsDtoRequestAccountsGetCurrentSaldoRequest(
    @SerialName("client_id")
    val clientId: Int,
    val acc: String
)

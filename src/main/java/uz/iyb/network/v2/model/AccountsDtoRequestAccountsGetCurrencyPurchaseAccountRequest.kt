/*
 * Serializable request body holding one Long client identifier, written under the key client_id.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountsDtoRequestAccountsGetCurrencyPurchaseAccountRequest(
    @SerialName("client_id")
    val clientId: Long
)

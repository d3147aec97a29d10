/*
 * Serializable request body that pairs a client id, written as JSON key client_id, with a list of
 * Long ids.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountsDtoRequestExchangesDeleteCurrencyDocRequest(
    @SerialName("client_id") val clientId: Long,
    val ids: List<Long>,
)

/*
 * Serializable request body pairing a client id, a currency-buy payment and a sid, with clientId
 * written under the JSON key client_id.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountsDtoV1RequestsExchangeCreateCurrencyBuySidRequest(
    @SerialName("client_id") val clientId: Long,
    val payment: DtoExchangeCurrencyBuyDto,
    val sid: String,
)

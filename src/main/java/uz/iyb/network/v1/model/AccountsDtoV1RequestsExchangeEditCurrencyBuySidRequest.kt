/*
 * Carries a client id, a curpurdoc_id, a payment and a sid for JSON encoding.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The payment is written as a nested JSON object under the payment key.
 */
@Serializable
data class AccountsDtoV1RequestsExchangeEditCurrencyBuySidRequest(
    @SerialName("curpurdoc_id")
    val curpurdocId: Long,
    @SerialName("client_id")
    val clientId: Long,
    @SerialName("payment")
    val payment: DtoExchangeCurrencyBuyDto,
    @SerialName("sid")
    val sid: String,
)

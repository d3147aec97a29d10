/*
 * Request body that creates a currency purchase; the client id and the payment details are both
 * required and have no defaults.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountsDtoRequestExchangesCreateCurrencyBuyRequest(
    @SerialName("client_id")
    val clientId: Long,
    @SerialName("payment")
    val payment: DtoExchangeCurrencyBuyDto
)

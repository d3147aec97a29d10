/*
 * Request body that confirms a currency exchange, carrying a client id and document signs; both
 * are nullable and default to null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountsDtoRequestExchangesConfirmCurrencyExchangeRequest(
    @SerialName("client_id")
    val clientId: Long? = null,
    @SerialName("signs")
    val signs: List<DtoDocumentsExchangeDocumentSign>? = null
)

/*
 * Serializable response holding currency exchange documents from JSON key
 * currency_exchange_documents; if that key is missing, the list stays null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountsDtoResponseExchangesGetExchangeCurrencyDocsResponseCurrencyExchangeDocs(
    @SerialName("currency_exchange_documents")
    val currencyExchangeDocuments: List<DtoExchangeCurrencyExchangeDto>? = null
)

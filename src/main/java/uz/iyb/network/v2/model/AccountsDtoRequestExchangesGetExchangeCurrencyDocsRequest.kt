/*
 * Request body with a required client id, serialized as client_id, and an optional filter that
 * defaults to null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountsDtoRequestExchangesGetExchangeCurrencyDocsRequest(
    @SerialName("client_id")
    val clientId: Long,
    val filter: DtoCommonCurrencyDocFilter? = null,
)

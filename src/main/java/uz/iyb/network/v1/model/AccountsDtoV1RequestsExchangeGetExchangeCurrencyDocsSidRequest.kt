/*
 * Serializable request body holding a client id, a sid and an optional filter, each mapped to a
 * snake_case JSON key.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The filter defaults to null, so callers may leave it out.
 */
@Serializable
data class AccountsDtoV1RequestsExchangeGetExchangeCurrencyDocsSidRequest(

    @SerialName("client_id")
    val clientId: Long,

    @SerialName("sid")
    val sid: String,

    @SerialName("filter")
    val filter: DtoCommonCurrencyDocFilter? = null

)

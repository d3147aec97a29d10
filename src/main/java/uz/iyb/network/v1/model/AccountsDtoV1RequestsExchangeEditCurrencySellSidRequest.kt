/*
 * Serializable request data for a currency sell edit, holding a curpurdocId, a client id, a
 * DtoExchangeCurrencySellDto payment and a sid.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the two ids get snake_case serialized keys; payment and sid keep their property names.
 */
@Serializable
public data class AccountsDtoV1RequestsExchangeEditCurrencySellSidRequest(
    @SerialName("curpurdoc_id")
    public val curpurdocId: Long,
    @SerialName("client_id")
    public val clientId: Long,
    public val payment: DtoExchangeCurrencySellDto,
    public val sid: String,
)

/*
 * Bundles a document id, a client id and a sell payment into one serializable request body.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON keys match the buy request's keys, so only the payment type differs.
 */
@Serializable
data class AccountsDtoRequestExchangesEditCurrencySellRequest(
    @SerialName("curpurdoc_id") val curpurdocId: Long,
    @SerialName("client_id") val clientId: Long,
    val payment: DtoExchangeCurrencySellDto
)

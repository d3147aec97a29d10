/*
 * Bundles a document id, a client id and a buy payment into one serializable request body.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The two ids use snake_case JSON keys, and payment keeps its property name.
 */
@Serializable
data class AccountsDtoRequestExchangesEditCurrencyBuyRequest(
    @SerialName("curpurdoc_id") val curpurdocId: Long,
    @SerialName("client_id") val clientId: Long,
    val payment: DtoExchangeCurrencyBuyDto
)

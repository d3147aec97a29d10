/*
 * Serializable request pairing a numeric client id with a sid; neither field has a default, so
 * both must be present when decoding.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * clientId is read and written under the key client_id.
 */
@Serializable
data class AccountsDtoV1RequestsAccountsGetCurrencyPurchaseAccountRequestSid (
    @SerialName("client_id") val clientId: Long,
    val sid: String,
)

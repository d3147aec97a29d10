/*
 * Serializable request body: clientId is sent as client_id, and both fields are required.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class AccountsDtoV1RequestsAccountsGetPlasticCardsAccountsRequestSid(
    @SerialName(value = "client_id") val clientId: kotlin.Long,
    val sid: kotlin.String,
)

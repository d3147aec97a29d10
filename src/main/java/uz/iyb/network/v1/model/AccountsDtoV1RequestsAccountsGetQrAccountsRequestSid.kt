/*
 * Same shape as the plastic-card request: client_id plus sid, and neither may be omitted.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class AccountsDtoV1RequestsAccountsGetQrAccountsRequestSid(
    @SerialName(value = "client_id") val clientId: kotlin.Long,
    val sid: kotlin.String,
)

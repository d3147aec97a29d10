/*
 * Kotlinx-serializable request payload pairing a client id, sent as client_id, with a sid string;
 * both are required.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountsDtoV1RequestsAccountsGetZpAccountsRequestSid(
    @SerialName("client_id")
    val clientId: Long,
    @SerialName("sid")
    val sid: String,
)

/*
 * Holds a client id and sid under the JSON keys client_id and sid; decoding fails if either key is
 * missing.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountsDtoV1RequestsAccountsGetHumoAccountsRequestSid(
    @SerialName(value = "client_id")
    val clientId: Long,

    @SerialName(value = "sid")
    val sid: String
)

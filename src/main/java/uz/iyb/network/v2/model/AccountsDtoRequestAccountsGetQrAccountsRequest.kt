/*
 * Request body carrying one required client id, serialized under the JSON key client_id.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountsDtoRequestAccountsGetQrAccountsRequest (

    @SerialName(value = "client_id")
    val clientId: Long

)

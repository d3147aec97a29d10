/*
 * Serializable request body holding only a client identifier, sent under the key client_id.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountsDtoRequestAccountsGetSalaryUpiAccountsRequest(

    @SerialName("client_id")
    val clientId: Long,
)

/*
 * Serializable request naming a branch, an account and a client, with clientId written under the
 * JSON key client_id.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountsDtoRequestAccountsCheckAccountPdfRequest(
    val branch: String,
    val acc: String,
    @SerialName("client_id") val clientId: Long
)

/*
 * Kotlinx-serializable request payload with four required fields, so decoding throws if any key is
 * absent.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only clientId is renamed on the wire, to client_id.
 */
@Serializable
data class AccountsDtoV1RequestsAccountsGetSaldoRequestSid(
    @SerialName("client_id")
    val clientId: Long,
    @SerialName("acc")
    val acc: String,
    @SerialName("date")
    val date: String,
    @SerialName("sid")
    val sid: String,
)

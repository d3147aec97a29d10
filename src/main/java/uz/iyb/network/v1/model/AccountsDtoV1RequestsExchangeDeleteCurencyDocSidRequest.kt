/*
 * Carries a client id, a list of ids and a sid for JSON encoding.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys come from each SerialName, not from the property names.
 */
@Serializable
data class AccountsDtoV1RequestsExchangeDeleteCurencyDocSidRequest(
    @SerialName("client_id")
    val clientId: Long,
    @SerialName("ids")
    val ids: List<Long>,
    @SerialName("sid")
    val sid: String,
)

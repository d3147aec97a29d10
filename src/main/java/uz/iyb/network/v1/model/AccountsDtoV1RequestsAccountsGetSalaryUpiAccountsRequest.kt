/*
 * Serializable request body with a required sid and an optional client_id.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * clientId defaults to null, so decoding accepts JSON that has no client_id.
 */
@Serializable
public data class AccountsDtoV1RequestsAccountsGetSalaryUpiAccountsRequest(
    val sid: kotlin.String,
    @SerialName(value = "client_id") val clientId: kotlin.Long? = null,
)

/*
 * Serializable request with a required sid; account and inn default to null, so decoding accepts
 * input that lacks them.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.Serializable

@Serializable
data class AccountsDtoV1RequestsAccountsGetBudgetAccRequest (
    val sid: String,
    val account: String? = null,
    val inn: String? = null,
)

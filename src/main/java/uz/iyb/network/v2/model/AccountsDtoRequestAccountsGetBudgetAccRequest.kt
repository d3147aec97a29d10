/*
 * Serializable request with optional account and inn strings, each null by default and keyed by
 * its property name.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

@Serializable
data class AccountsDtoRequestAccountsGetBudgetAccRequest(
    val account: String? = null,
    val inn: String? = null,
)

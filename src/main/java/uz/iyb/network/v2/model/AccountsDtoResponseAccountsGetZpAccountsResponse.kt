/*
 * Wraps an optional accounts list whose key matches the property.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

@Serializable
data class AccountsDtoResponseAccountsGetZpAccountsResponse(
    val accounts: List<DtoAccountsAccountBranch>? = null,
)

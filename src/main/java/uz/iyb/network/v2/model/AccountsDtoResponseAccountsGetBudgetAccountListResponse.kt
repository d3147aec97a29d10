/*
 * Wraps an optional list under budget_accounts; an absent key decodes as null, not as an empty
 * list.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountsDtoResponseAccountsGetBudgetAccountListResponse(
    @SerialName("budget_accounts")
    val budgetAccounts: List<DtoAccountsAccountBranchName>? = null,
)

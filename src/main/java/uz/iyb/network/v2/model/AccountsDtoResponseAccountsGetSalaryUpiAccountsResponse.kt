/*
 * Wraps the salary_upi_accounts list of account-branch entries; it is null when the key is
 * missing.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountsDtoResponseAccountsGetSalaryUpiAccountsResponse(
    @SerialName("salary_upi_accounts")
    val salaryUpiAccounts: List<DtoAccountsAccountBranch>? = null,
)

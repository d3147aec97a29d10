/*
 * Decodes the account_branches JSON key into accountBranches; a missing key leaves the list null
 * rather than empty.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountsDtoResponseAccountsGetHumoAccountsResponse(
    @SerialName("account_branches")
    val accountBranches: List<DtoAccountsAccountBranch>? = null
)

/*
 * Wraps the tax_accounts list; the property name differs from its snake_case JSON key.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountsDtoResponseAccountsGetTaxAccountListResponse(
    @SerialName("tax_accounts")
    val taxAccounts: List<DtoAccountsTaxAccount97Dto>? = null,
)

/*
 * Wraps the cur_pur_accounts list; absent means null, so callers must tell it apart from empty.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountsDtoResponseAccountsGetCurrencyPurchaseAccountResponse(
    @SerialName("cur_pur_accounts")
    val curPurAccounts: List<DtoAccountsCurPurAccount>? = null,
)

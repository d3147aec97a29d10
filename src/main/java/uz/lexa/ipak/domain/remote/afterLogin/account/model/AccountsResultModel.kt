/*
 * Holds the account items list that AccountsModel exposes as its result.
 */
package uz.lexa.ipak.domain.remote.afterLogin.account.model

data class AccountsResultModel(
    val items: List<AccountsItemsModel>
)

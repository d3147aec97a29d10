/*
 * Holds one account string and its branch string, compared by value.
 */
package uz.lexa.ipak.domain.remote.afterLogin.zpAccounts.model.humo

data class ZpHumoAccountsItemsModel(
    val account: String,
    val branch: String,
)

/*
 * Pairs an account string with its branch string; equal pairs compare equal.
 */
package uz.lexa.ipak.domain.remote.afterLogin.zpAccounts.model.zp

data class ZpAccountsItemsModel(
    val account: String,
    val branch: String,
)

/*
 * Has the same shape as the Humo item: an account string plus its branch string.
 */
package uz.lexa.ipak.domain.remote.afterLogin.zpAccounts.model.upi

data class ZpUpiAccountsItemsModel(
    val account: String,
    val branch: String,
)

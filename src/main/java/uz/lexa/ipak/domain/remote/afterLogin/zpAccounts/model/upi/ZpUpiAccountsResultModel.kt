/*
 * Carries the Upi account items as one non-null list, possibly empty.
 */
package uz.lexa.ipak.domain.remote.afterLogin.zpAccounts.model.upi

data class ZpUpiAccountsResultModel(
    val items: List<ZpUpiAccountsItemsModel>,
)

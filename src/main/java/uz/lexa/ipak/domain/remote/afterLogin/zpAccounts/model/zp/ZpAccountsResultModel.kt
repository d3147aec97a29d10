/*
 * Carries the Zp account items as one non-null list, possibly empty.
 */
package uz.lexa.ipak.domain.remote.afterLogin.zpAccounts.model.zp

data class ZpAccountsResultModel(
    val items: List<ZpAccountsItemsModel>,
)

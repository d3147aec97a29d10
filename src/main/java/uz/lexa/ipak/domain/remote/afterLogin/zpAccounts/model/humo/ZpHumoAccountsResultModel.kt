/*
 * Carries the Humo account items as one non-null list, possibly empty.
 */
package uz.lexa.ipak.domain.remote.afterLogin.zpAccounts.model.humo

data class ZpHumoAccountsResultModel(
    val items: List<ZpHumoAccountsItemsModel>,
)

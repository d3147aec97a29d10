/*
 * Maps a nullable account entry to its domain model, so a null entry or field becomes an empty
 * string.
 */
package uz.lexa.ipak.data.remote.afterLogin.model.zpAccounts.zp

import uz.lexa.ipak.domain.remote.afterLogin.zpAccounts.model.zp.ZpAccountsItemsModel

fun ZpAccountsItems?.toDomain() = ZpAccountsItemsModel(
  account = this?.account.orEmpty(),
  branch = this?.branch.orEmpty(),
)

/*
 * Maps a Humo account entry, or its absence, to the domain model, with empty strings replacing
 * missing values.
 */
package uz.lexa.ipak.data.remote.afterLogin.model.zpAccounts.humo

import uz.lexa.ipak.domain.remote.afterLogin.zpAccounts.model.humo.ZpHumoAccountsItemsModel

fun ZpHumoAccountsItems?.toDomain(): ZpHumoAccountsItemsModel {
    return ZpHumoAccountsItemsModel(account = this?.account ?: "", branch = this?.branch ?: "")
}

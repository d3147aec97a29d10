/*
 * Maps a nullable entry to its domain model; a null entry or null field becomes an empty string.
 */
package uz.lexa.ipak.data.remote.afterLogin.model.zpAccounts.upi

import uz.lexa.ipak.domain.remote.afterLogin.zpAccounts.model.upi.ZpUpiAccountsItemsModel

fun ZpUpiAccountsItems?.toDomain() =
    ZpUpiAccountsItemsModel(
        account = this?.account.orEmpty(),
        branch = this?.branch.orEmpty()
    )

/*
 * Maps the result to its domain model; a null result or null list becomes an empty list.
 */
package uz.lexa.ipak.data.remote.afterLogin.model.zpAccounts.humo

import uz.lexa.ipak.domain.remote.afterLogin.zpAccounts.model.humo.ZpHumoAccountsResultModel

fun ZpHumoAccountsResult?.toDomain(): ZpHumoAccountsResultModel = ZpHumoAccountsResultModel(
    this?.items.orEmpty().map {
        it.toDomain()
    }
)

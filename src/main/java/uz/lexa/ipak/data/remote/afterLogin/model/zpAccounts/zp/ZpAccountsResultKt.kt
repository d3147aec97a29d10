/*
 * Maps a nullable result to its domain model, turning a null result or a null list into an empty
 * item list.
 */
package uz.lexa.ipak.data.remote.afterLogin.model.zpAccounts.zp

import uz.lexa.ipak.domain.remote.afterLogin.zpAccounts.model.zp.ZpAccountsResultModel

fun ZpAccountsResult?.toDomain(): ZpAccountsResultModel {
    return ZpAccountsResultModel(
        items = this?.items.orEmpty().map { it.toDomain() }
    )
}

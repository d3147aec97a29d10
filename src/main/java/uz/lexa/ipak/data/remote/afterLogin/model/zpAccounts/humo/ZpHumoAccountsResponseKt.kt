/*
 * Converts the Humo accounts response into its domain model.
 */
package uz.lexa.ipak.data.remote.afterLogin.model.zpAccounts.humo

import uz.lexa.ipak.core.base.applyResponseProps
import uz.lexa.ipak.domain.remote.afterLogin.zpAccounts.model.humo.ZpHumoAccountsModel

fun ZpHumoAccountsResponse?.toDomain(): ZpHumoAccountsModel = ZpHumoAccountsModel(
    this?.result.toDomain()
).applyResponseProps(this)

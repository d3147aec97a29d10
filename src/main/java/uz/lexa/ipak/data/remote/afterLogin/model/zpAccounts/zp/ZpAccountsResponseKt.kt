/*
 * Converts a possibly null response into the domain model, then copies the shared response
 * properties onto it.
 */
package uz.lexa.ipak.data.remote.afterLogin.model.zpAccounts.zp

import uz.lexa.ipak.core.base.applyResponseProps
import uz.lexa.ipak.domain.remote.afterLogin.zpAccounts.model.zp.ZpAccountsModel

fun ZpAccountsResponse?.toDomain(): ZpAccountsModel {
    // A null receiver still yields a model, because the result mapper also accepts null.
    return ZpAccountsModel(result = this?.result.toDomain())
        .applyResponseProps(this)
}

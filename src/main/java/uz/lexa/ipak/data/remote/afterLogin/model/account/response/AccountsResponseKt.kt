/*
 * Converts a possibly null AccountsResponse to AccountsModel, mapping result to domain, then
 * applying applyResponseProps with the original response.
 */
package uz.lexa.ipak.data.remote.afterLogin.model.account.response

import uz.lexa.ipak.core.base.applyResponseProps
import uz.lexa.ipak.domain.remote.afterLogin.account.model.AccountsModel

fun AccountsResponse?.toDomain() = AccountsModel(
    result = this?.result.toDomain()
).applyResponseProps(this)

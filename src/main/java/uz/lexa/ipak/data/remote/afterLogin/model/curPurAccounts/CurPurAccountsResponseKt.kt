/*
 * Converts a possibly null reply: even null yields a model, with result mapped from null, then
 * passed with the reply to applyResponseProps.
 */
package uz.lexa.ipak.data.remote.afterLogin.model.curPurAccounts

import uz.lexa.ipak.core.base.applyResponseProps
import uz.lexa.ipak.domain.remote.afterLogin.curPurAccounts.model.CurPurAccountsModel

fun CurPurAccountsResponse?.toDomain(): CurPurAccountsModel = CurPurAccountsModel(
    result = this?.result.toDomain(),
).applyResponseProps(this)

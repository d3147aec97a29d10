/*
 * Maps a possibly null entry to its domain model, replacing a null receiver or any null field with
 * an empty string.
 */
package uz.lexa.ipak.data.remote.afterLogin.model.curPurAccounts

import uz.lexa.ipak.domain.remote.afterLogin.curPurAccounts.model.CurPurAccountsItemsModel

fun CurPurAccountsItems?.toDomain() = CurPurAccountsItemsModel(
    account = this?.account ?: "",
    aid = this?.aid ?: "",
    branch = this?.branch ?: "",
    mVal = this?.mVal ?: ""
)

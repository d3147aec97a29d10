package uz.lexa.ipak.data.remote.afterLogin.model.curPurAccounts

import uz.lexa.ipak.domain.remote.afterLogin.curPurAccounts.model.CurPurAccountsResultModel

/**
 * A null result or list maps to an empty list. Null elements are passed on to the item mapper, not
 * dropped.
 */
fun CurPurAccountsResult?.toDomain(): CurPurAccountsResultModel = CurPurAccountsResultModel(
    items = this?.items.orEmpty().map { it.toDomain() },
)

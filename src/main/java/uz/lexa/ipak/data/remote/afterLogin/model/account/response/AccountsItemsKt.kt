/*
 * Maps a possibly null AccountsItems network model onto AccountsItemsModel field by field, so
 * callers get a non-null object. Text fields fall back through the standard orEmpty, and numeric
 * fields go through orZero.
 */
package uz.lexa.ipak.data.remote.afterLogin.model.account.response

import uz.lexa.ipak.core.extensions.orZero
import uz.lexa.ipak.domain.remote.afterLogin.account.model.AccountsItemsModel

/**
 * On a null receiver every this?. chain is null, so account, name and the other text fields all
 * come out as empty strings.
 */
fun AccountsItems?.toDomain() = AccountsItemsModel(
    account = this?.account.orEmpty(),
    aid = this?.aid.orZero(),
    branch = this?.branch.orEmpty(),
    canPay = this?.canPay.orZero(),
    ct = this?.ct.orZero(),
    dt = this?.dt.orZero(),
    lDate = this?.lDate.orEmpty(),
    name = this?.name.orEmpty(),
    notifIn = this?.notifIn.orZero(),
    notifOut = this?.notifOut.orZero(),
    oDate = this?.oDate.orEmpty(),
    sIn = this?.sIn.orZero(),
    sOut = this?.sOut.orZero(),
    state = this?.state.orZero(),
    stateName = this?.stateName.orEmpty(),
    valX = this?.valX.orEmpty(),
    currencyName = this?.currencyName.orEmpty(),
    accountType = this?.accountType.orEmpty(),
    accountTypeName = this?.accountTypeName.orEmpty(),
    accountTypeDesc = this?.accountTypeDesc.orEmpty()
)

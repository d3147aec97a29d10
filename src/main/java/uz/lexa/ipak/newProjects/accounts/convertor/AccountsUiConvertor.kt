/*
 * Maps a domain account item into the UI account model field by field.
 */
package uz.lexa.ipak.newProjects.accounts.convertor

import uz.lexa.ipak.domain.remote.afterLogin.account.model.AccountsItemsModel
import uz.lexa.ipak.newProjects.accounts.model.AccountsUiModel

fun AccountsItemsModel.toUiModel():AccountsUiModel{
    // Arguments are positional, so their order must match the AccountsUiModel constructor.
    return AccountsUiModel(
        account, branch, canPay, ct, dt, lDate, name, notifIn, notifOut, oDate,
        sIn, sOut, stateName, valX, currencyName)
}

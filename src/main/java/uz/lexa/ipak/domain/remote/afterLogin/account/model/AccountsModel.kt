/*
 * Carries an account list result inside a BaseDataModel response.
 */
package uz.lexa.ipak.domain.remote.afterLogin.account.model

import uz.lexa.ipak.domain.base.BaseDataModel

data class AccountsModel(
    val result: AccountsResultModel,
): BaseDataModel()

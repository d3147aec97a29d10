/*
 * Wraps a single Humo result so it can be handled as a BaseDataModel.
 */
package uz.lexa.ipak.domain.remote.afterLogin.zpAccounts.model.humo

import uz.lexa.ipak.domain.base.BaseDataModel

data class ZpHumoAccountsModel(
    val result: ZpHumoAccountsResultModel,
): BaseDataModel()

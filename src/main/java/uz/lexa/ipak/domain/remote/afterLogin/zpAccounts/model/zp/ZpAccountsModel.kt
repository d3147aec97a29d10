/*
 * Wraps a single Zp result so it can be handled as a BaseDataModel.
 */
package uz.lexa.ipak.domain.remote.afterLogin.zpAccounts.model.zp

import uz.lexa.ipak.domain.base.BaseDataModel

data class ZpAccountsModel(
    val result: ZpAccountsResultModel,
): BaseDataModel()

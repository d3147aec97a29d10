/*
 * Wraps a single Upi result so it can be handled as a BaseDataModel.
 */
package uz.lexa.ipak.domain.remote.afterLogin.zpAccounts.model.upi

import uz.lexa.ipak.domain.base.BaseDataModel

data class ZpUpiAccountsModel(
    val result: ZpUpiAccountsResultModel,
): BaseDataModel()

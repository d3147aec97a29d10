/*
 * Pairs the QR accounts result with the state inherited from BaseDataModel.
 */
package uz.lexa.ipak.domain.remote.afterLogin.qrAccounts.model

import uz.lexa.ipak.domain.base.BaseDataModel

data class QrAccountsModel(
    val result: QrAccountsResultModel
) : BaseDataModel()

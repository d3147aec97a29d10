/*
 * Response model pairing a CurPurAccountsResultModel with members inherited from BaseDataModel.
 */
package uz.lexa.ipak.domain.remote.afterLogin.curPurAccounts.model

import uz.lexa.ipak.domain.base.BaseDataModel

data class CurPurAccountsModel(val result: CurPurAccountsResultModel) : BaseDataModel()

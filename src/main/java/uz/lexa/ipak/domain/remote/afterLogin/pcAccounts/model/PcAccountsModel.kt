/*
 * Response for the PC accounts request: the result payload on top of BaseDataModel.
 */
package uz.lexa.ipak.domain.remote.afterLogin.pcAccounts.model

import uz.lexa.ipak.domain.base.BaseDataModel

data class PcAccountsModel(val result: PcAccountsResultModel):BaseDataModel()

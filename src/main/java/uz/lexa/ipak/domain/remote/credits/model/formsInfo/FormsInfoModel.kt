/*
 * Holds a list of credit entries in result, each with a Long creditId, on the BaseDataModel base.
 */
package uz.lexa.ipak.domain.remote.credits.model.formsInfo

import uz.lexa.ipak.domain.base.BaseDataModel

data class FormsInfoModel(val result:List<FormsInfoResultModel>) : BaseDataModel()

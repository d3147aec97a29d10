/*
 * Wraps the list of credit entries that getFormsInfo returns, extending BaseDataModel.
 */
package uz.lexa.ipak.data.credits.domain.model.formsInfo

import uz.lexa.ipak.data.base.BaseDataModel

data class FormsInfoModel(
    val result: List<FormsInfoResultModel>
): BaseDataModel()

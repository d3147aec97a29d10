/*
 * Holds a single credit's details in result, extending BaseDataModel like FormsInfoModel.
 */
package uz.lexa.ipak.data.credits.domain.model.creditsInfo

import uz.lexa.ipak.data.base.BaseDataModel

data class CreditInfoModel(
    val result: CreditInfoResultModel
): BaseDataModel()

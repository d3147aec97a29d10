/*
 * Holds one credit's details in result, on the BaseDataModel base.
 */
package uz.lexa.ipak.domain.remote.credits.model.creditsInfo

import uz.lexa.ipak.domain.base.BaseDataModel

data class CreditInfoModel(
    val result: CreditInfoResultModel
) : BaseDataModel()

/*
 * Pairs a history result with whatever BaseDataModel carries, through inheritance.
 */
package uz.lexa.ipak.domain.remote.corporateCards.model.history

import uz.lexa.ipak.domain.base.BaseDataModel

data class GetCorporateCardHistoryModel(
    val result: GetCorporateCardHistoryResultModel
):BaseDataModel()

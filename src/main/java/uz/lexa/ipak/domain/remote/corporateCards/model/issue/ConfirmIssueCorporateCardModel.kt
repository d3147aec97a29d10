/*
 * Wraps a ConfirmIssueCorporateCardResultModel as the single result of a BaseDataModel subclass.
 */
package uz.lexa.ipak.domain.remote.corporateCards.model.issue

import uz.lexa.ipak.domain.base.BaseDataModel

data class ConfirmIssueCorporateCardModel(
    val result: ConfirmIssueCorporateCardResultModel,
) : BaseDataModel()

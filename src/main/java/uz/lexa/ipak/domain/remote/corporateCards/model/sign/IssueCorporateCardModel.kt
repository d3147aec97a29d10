/*
 * Response that holds one signing result, as a BaseDataModel subtype.
 */
package uz.lexa.ipak.domain.remote.corporateCards.model.sign

import uz.lexa.ipak.domain.base.BaseDataModel

data class IssueCorporateCardModel(
    val result: SignIssueCorporateCardResultModel
) : BaseDataModel()

/*
 * Response that carries a list of card term entries, as a BaseDataModel.
 */
package uz.lexa.ipak.domain.remote.corporateCards.model.terms

import uz.lexa.ipak.domain.base.BaseDataModel

data class CorporateCardTermsModel(
    val result: List<CorporateCardTermsResultModel>
) : BaseDataModel()

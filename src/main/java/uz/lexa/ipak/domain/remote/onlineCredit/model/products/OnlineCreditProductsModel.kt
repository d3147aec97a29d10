/*
 * BaseDataModel-derived container holding the list of per-product result entries, one
 * OnlineCreditProductsResultModel each.
 */
package uz.lexa.ipak.domain.remote.onlineCredit.model.products

import uz.lexa.ipak.domain.base.BaseDataModel

data class OnlineCreditProductsModel(
    val result: List<OnlineCreditProductsResultModel>,
) :
    BaseDataModel()
{

}

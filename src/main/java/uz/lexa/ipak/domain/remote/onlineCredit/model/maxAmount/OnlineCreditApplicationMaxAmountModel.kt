/*
 * Data class extending BaseDataModel that carries only one application identifier string.
 */
package uz.lexa.ipak.domain.remote.onlineCredit.model.maxAmount

import uz.lexa.ipak.domain.base.BaseDataModel

data class OnlineCreditApplicationMaxAmountModel(
    val applicationId: String,
) :
    BaseDataModel()
{

}

/*
 * Wraps the list of scheduled repayment entries returned for one credit.
 */
package uz.lexa.ipak.data.credits.domain.model.paymentGraph

import uz.lexa.ipak.data.base.BaseDataModel

data class CreditRepaymentGraphModel(
    val result: List<CreditRepaymentGraphResultModel>
) : BaseDataModel()

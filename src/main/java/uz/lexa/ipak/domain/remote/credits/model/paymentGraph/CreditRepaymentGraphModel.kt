/*
 * Wraps the list of repayment schedule rows returned for one credit.
 */
package uz.lexa.ipak.domain.remote.credits.model.paymentGraph

import uz.lexa.ipak.domain.base.BaseDataModel

data class CreditRepaymentGraphModel(val result: List<CreditRepaymentGraphResultModel>) : BaseDataModel()

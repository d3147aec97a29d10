@file:JvmName("CreditRepaymentGraphResponseKt")

package uz.lexa.ipak.data.credits.data.model.response.repaymentGraph

import uz.lexa.ipak.data.credits.domain.model.paymentGraph.CreditRepaymentGraphModel

fun CreditRepaymentGraphResponse?.toDomain(): CreditRepaymentGraphModel {
    val model = CreditRepaymentGraphModel(
        result = this?.result?.map { loanCredit ->
            loanCredit.toDomain()
        } ?: emptyList()
    )
    // These three are set after construction, so the model must expose them as mutable properties;
    // a null response leaves all three empty.
    model.message = this?.message ?: ""
    model.status = this?.status ?: ""
    model.errorCode = this?.errorCode ?: ""
    return model
}

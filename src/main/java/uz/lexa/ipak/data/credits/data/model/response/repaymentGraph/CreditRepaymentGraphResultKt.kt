/*
 * Maps one nullable repayment schedule row into CreditRepaymentGraphResultModel, replacing each
 * null with a default value.
 */
@file:JvmName("CreditRepaymentGraphResultKt")

package uz.lexa.ipak.data.credits.data.model.response.repaymentGraph

import uz.lexa.ipak.data.credits.domain.model.paymentGraph.CreditRepaymentGraphResultModel
import uz.lexa.ipak.extensions.orZero

/**
 * Each Long goes through orZero and each String falls back to empty, so a null row, such as a null
 * list entry, gives a row whose date, currency and status are all empty.
 */
fun CreditRepaymentGraphResult?.toDomain(): CreditRepaymentGraphResultModel {
    return CreditRepaymentGraphResultModel(
        date = this?.date ?: "",
        interestAmount = this?.interestAmount.orZero(),
        leftoverAmount = this?.leftoverAmount.orZero(),
        overdueAmount = this?.overdueAmount.orZero(),
        principalAmount = this?.principalAmount.orZero(),
        scheduledRepayment = this?.scheduledRepayment.orZero(),
        currency = this?.currency ?: "",
        status = this?.status ?: ""
    )
}

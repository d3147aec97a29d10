/*
 * Maps a raw repayment schedule row into the domain model, passing each field through orEmpty or
 * orZero so that no field reaches the domain model as null.
 */
@file:JvmName("CreditRepaymentGraphResultItemsKt")

package uz.lexa.ipak.data.remote.credits.model.response.repaymentGraph

import uz.lexa.ipak.core.extensions.orZero
import uz.lexa.ipak.domain.remote.credits.model.paymentGraph.CreditRepaymentGraphResultItemModel

/**
 * The receiver itself may be null: the safe calls then give null for every field, so a null row
 * becomes a model of empty strings and orZero amounts.
 */
fun CreditRepaymentGraphResultItems?.toDomain() = CreditRepaymentGraphResultItemModel(
    date = this?.date.orEmpty(),
    interestAmount = this?.interestAmount.orZero(),
    leftoverAmount = this?.leftoverAmount.orZero(),
    overdueAmount = this?.overdueAmount.orZero(),
    principalAmount = this?.principalAmount.orZero(),
    scheduledRepayment = this?.scheduledRepayment.orZero(),
    currency = this?.currency.orEmpty(),
    status = this?.status.orEmpty()
)

/*
 * Maps a remote repayment entry, which may be null, into the domain model, and fixes the generated
 * JVM class name for Java callers.
 */
@file:JvmName("CreditRepaymentGraphResultKt")

package uz.lexa.ipak.data.remote.credits.model.response.repaymentGraph

import uz.lexa.ipak.core.extensions.orZero
import uz.lexa.ipak.domain.remote.credits.model.paymentGraph.CreditRepaymentGraphResultModel

/**
 * A null receiver is allowed: every field then goes through orEmpty or orZero, so strings reach
 * the domain model as empty text rather than null.
 */
fun CreditRepaymentGraphResult?.toDomain() = CreditRepaymentGraphResultModel(
    date = this?.date.orEmpty(),
    interestAmount = this?.interestAmount.orZero(),
    leftoverAmount = this?.leftoverAmount.orZero(),
    overdueAmount = this?.overdueAmount.orZero(),
    principalAmount = this?.principalAmount.orZero(),
    scheduledRepayment = this?.scheduledRepayment.orZero(),
    currency = this?.currency.orEmpty(),
    status = this?.status.orEmpty()
)

/*
 * Maps a status amount response, itself possibly null, onto the domain model, passing every amount
 * through orZero.
 */
@file:JvmName("OnlineCreditApplicationStatusMaxAmountKt")

package uz.lexa.ipak.data.remote.onlineCredit.model.status.response

import uz.lexa.ipak.core.extensions.orZero
import uz.lexa.ipak.domain.remote.onlineCredit.model.status.OnlineCreditApplicationStatusMaxAmountModel

fun OnlineCreditApplicationStatusMaxAmount?.toDomain(): OnlineCreditApplicationStatusMaxAmountModel {
    // A null receiver makes each this?. read null; orEmpty turns null hints into an empty list,
    // and hints keep their order and count.
    return OnlineCreditApplicationStatusMaxAmountModel(
        maxAmount = this?.maxAmount.orZero(),
        minAmount = this?.minAmount.orZero(),
        hints = this?.hints.orEmpty().map { it.orZero() },
    )
}

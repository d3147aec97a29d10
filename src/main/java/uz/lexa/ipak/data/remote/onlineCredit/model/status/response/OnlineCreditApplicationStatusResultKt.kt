/*
 * Turns a possibly null status reply into its domain model by filling each missing value with a
 * default.
 */
package uz.lexa.ipak.data.remote.onlineCredit.model.status.response

import uz.lexa.ipak.core.extensions.orZero
import uz.lexa.ipak.data.remote.onlineCredit.model.products.toDomain
import uz.lexa.ipak.domain.remote.onlineCredit.model.status.OnlineCreditApplicationStatusResultModel

/**
 * Works on a null receiver too: a wholly null reply yields empty strings, for example.
 */
fun OnlineCreditApplicationStatusResult?.toDomain(): OnlineCreditApplicationStatusResultModel {
    return OnlineCreditApplicationStatusResultModel(
        status = this?.status.orEmpty(),
        id = this?.id.orEmpty(),
        statusMessage = this?.statusMessage.orEmpty(),
        trancheDates = this?.trancheDates?.map { it.orZero() }.orEmpty(),
        maxAmount = this?.maxAmount.toDomain(),
        terms = this?.terms?.map { it.toDomain() }.orEmpty(),
        productId = this?.productId.orZero()
    )
}

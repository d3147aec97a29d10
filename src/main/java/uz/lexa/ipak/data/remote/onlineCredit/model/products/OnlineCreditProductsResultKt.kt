/*
 * Turns a possibly null products response into its domain model.
 */
package uz.lexa.ipak.data.remote.onlineCredit.model.products

import uz.lexa.ipak.core.extensions.orZero
import uz.lexa.ipak.domain.remote.onlineCredit.model.products.OnlineCreditProductsResultModel

/**
 * A null receiver still builds a model; missing terms become an empty list, and null entries
 * inside the list are still mapped rather than dropped.
 */
fun OnlineCreditProductsResult?.toDomain() = OnlineCreditProductsResultModel(
    this?.maxAmount.orZero(),
    this?.product.toDomain(),
    this?.terms.orEmpty().map { it.toDomain() },
    this?.offer.toDomain()
)

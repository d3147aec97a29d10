/*
 * Turns a network product that may be null into its domain model, so callers never handle null: a
 * null receiver or a null field still yields a model.
 */
@file:JvmName("OnlineCreditProductsProductKt")

package uz.lexa.ipak.data.remote.onlineCredit.model.products

import uz.lexa.ipak.core.extensions.orZero
import uz.lexa.ipak.domain.remote.onlineCredit.model.products.OnlineCreditProductsProductModel

fun OnlineCreditProductsProduct?.toDomain(): OnlineCreditProductsProductModel {
    // A null receiver gives the same result as null fields, because this?. yields null before
    // orZero or orEmpty runs, and orEmpty turns a null name or link into "".
    return OnlineCreditProductsProductModel(
        productId = this?.productId.orZero(),
        productName = this?.productName.orEmpty(),
        backgroundLink = this?.backgroundLink.orEmpty(),
    )
}

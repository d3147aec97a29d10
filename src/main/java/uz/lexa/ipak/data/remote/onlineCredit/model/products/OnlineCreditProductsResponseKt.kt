/*
 * Maps the whole products response into its domain model by converting each result, then passes
 * the raw response to applyResponseProps.
 */
@file:JvmName("OnlineCreditProductsResponseKt")

package uz.lexa.ipak.data.remote.onlineCredit.model.products

import uz.lexa.ipak.core.base.applyResponseProps
import uz.lexa.ipak.domain.remote.onlineCredit.model.products.OnlineCreditProductsModel

fun OnlineCreditProductsResponse?.toDomain(): OnlineCreditProductsModel {
    return OnlineCreditProductsModel(
        result = this?.result?.map { it.toDomain() }.orEmpty()
    ).applyResponseProps(this)
}

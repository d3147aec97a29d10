/*
 * Builds the domain model, using an empty link when the offer or its link is null.
 */
package uz.lexa.ipak.data.remote.onlineCredit.model.products

import uz.lexa.ipak.domain.remote.onlineCredit.model.products.OnlineCreditProductsOfferModel

fun OnlineCreditProductsOffer?.toDomain(): OnlineCreditProductsOfferModel {
    return OnlineCreditProductsOfferModel(
        link = this?.link ?: "",
    )
}

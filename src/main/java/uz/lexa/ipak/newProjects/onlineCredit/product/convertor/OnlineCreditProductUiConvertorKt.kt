/*
 * Maps domain online-credit product results into UI models: each result becomes an
 * OnlineCreditsUiModel whose banner comes from its nested product, whose maximum amount becomes
 * formatted text and whose terms reuse the issueCredit toUiModel mapper.
 */
@file:JvmName("OnlineCreditProductUiConvertorKt")

package uz.lexa.ipak.newProjects.onlineCredit.product.convertor

import uz.lexa.ipak.core.extensions.separateAmount
import uz.lexa.ipak.domain.remote.onlineCredit.model.products.OnlineCreditProductsProductModel
import uz.lexa.ipak.domain.remote.onlineCredit.model.products.OnlineCreditProductsResultModel
import uz.lexa.ipak.newProjects.onlineCredit.issueCredit.convertor.toUiModel
import uz.lexa.ipak.newProjects.onlineCredit.product.model.OnlineCreditUiBannerModel
import uz.lexa.ipak.newProjects.onlineCredit.product.model.OnlineCreditsUiModel

/**
 * separateAmount turns maxAmount into display text here, so the UI model holds no number.
 */
fun OnlineCreditProductsResultModel.toUiModel(): OnlineCreditsUiModel {
    return OnlineCreditsUiModel(
        id = product.productId,
        maxAmount = maxAmount.separateAmount(),
        productBanner = product.toUiModel(),
        terms = terms.map { it.toUiModel() },
        offerLink = offer.link
    )
}

/**
 * Only the product name and background link go into the banner.
 */
fun OnlineCreditProductsProductModel.toUiModel(): OnlineCreditUiBannerModel {
    return OnlineCreditUiBannerModel(
        name = productName,
        background = backgroundLink
    )
}

/*
 * Maps the card terms response into a list of UI params, one per result item. Each carries the
 * name, cover image, product and emission fee, plus a key/value list built from each detail's
 * feature and value.
 */
package uz.lexa.ipak.newProjects.corporateCards.issue.products.convertor

import uz.lexa.ipak.domain.remote.corporateCards.model.terms.CorporateCardTermsDetailModel
import uz.lexa.ipak.domain.remote.corporateCards.model.terms.CorporateCardTermsModel
import uz.lexa.ipak.domain.remote.corporateCards.model.terms.CorporateCardTermsResultModel
import uz.lexa.ipak.newProjects.corporateCards.issue.products.model.CorporateCardProductsUiDetailParams
import uz.lexa.ipak.newProjects.corporateCards.issue.products.model.CorporateCardProductsUiParams

/**
 * Map keeps the order of the result list and of each details list, and an empty result gives an
 * empty list.
 */
fun CorporateCardTermsModel.toUiModel() =
    result.map { model ->
        CorporateCardProductsUiParams(
            cardName = model.name,
            cardCoverImage = model.coverImage,
            details = model.details.map { detailModel ->
                CorporateCardProductsUiDetailParams(
                    key = detailModel.feature,
                    value = detailModel.value
                )
            },
            product = model.product,
            emissionFee = model.emissionFee
        )
    }

/*
 * Converts a possibly null issue response into IssueCorporateCardModel; a null receiver still
 * builds a model and passes null to applyResponseProps.
 */
@file:JvmName("IssueCorporateCardResponseKt")

package uz.lexa.ipak.data.remote.corporateCards.model.response.sign

import uz.lexa.ipak.core.base.applyResponseProps
import uz.lexa.ipak.domain.remote.corporateCards.model.sign.IssueCorporateCardModel

fun IssueCorporateCardResponse?.toDomain() = applyResponseProps(
    IssueCorporateCardModel(
        result = this?.result.toDomain(),
    ), this
)

/*
 * Maps a possibly null confirm-issue response to its domain model, then copies shared response
 * properties onto it.
 */
@file:JvmName("ConfirmIssueCorporateCardResponseKt")

package uz.lexa.ipak.data.remote.corporateCards.model.response.issue

import uz.lexa.ipak.core.base.applyResponseProps
import uz.lexa.ipak.domain.remote.corporateCards.model.issue.ConfirmIssueCorporateCardModel

/**
 * A null receiver still yields a model, built from a null result.
 */
fun ConfirmIssueCorporateCardResponse?.toDomain(): ConfirmIssueCorporateCardModel {
    return ConfirmIssueCorporateCardModel(
        result = this?.result.toDomain()
    ).applyResponseProps(this)
}

/*
 * Converts a confirm-issue response, even a null one, into its domain model.
 */
@file:JvmName("ConfirmIssueCorporateCardResultKt")

package uz.lexa.ipak.data.remote.corporateCards.model.response.issue

import uz.lexa.ipak.domain.remote.corporateCards.model.issue.ConfirmIssueCorporateCardResultModel

/**
 * A null receiver or a null id both end up as an empty id string through orEmpty.
 */
fun ConfirmIssueCorporateCardResult?.toDomain(): ConfirmIssueCorporateCardResultModel =

    ConfirmIssueCorporateCardResultModel(

        id = this?.id.orEmpty()
    )

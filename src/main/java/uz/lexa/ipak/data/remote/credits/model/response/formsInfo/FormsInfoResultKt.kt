/*
 * Converts a possibly null response record into its domain model, turning absent text fields into
 * empty strings and passing numeric fields through orZero.
 */
@file:JvmName("FormsInfoResultKt")

package uz.lexa.ipak.data.remote.credits.model.response.formsInfo

import uz.lexa.ipak.core.extensions.orZero
import uz.lexa.ipak.domain.remote.credits.model.formsInfo.FormsInfoResultModel

/**
 * Every access goes through ?., so calling this on a null receiver still builds a model instead of
 * throwing.
 */
fun FormsInfoResult?.toDomain(): FormsInfoResultModel = FormsInfoResultModel(
    amount = this?.amount.orZero(),
    closeDate = this?.closeDate ?: "",
    creditId = this?.creditId.orZero(),
    ldNum = this?.ldNum ?: "",
    openDate = this?.openDate ?: "",
    rate = this?.rate.orZero(),
    currency = this?.currency ?: ""
)

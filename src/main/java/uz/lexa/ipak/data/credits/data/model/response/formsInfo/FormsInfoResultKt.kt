/*
 * Builds a FormsInfoResultModel from a possibly null FormsInfoResult, so list mapping can call it
 * on null entries too.
 */
@file:JvmName("FormsInfoResultKt")

package uz.lexa.ipak.data.credits.data.model.response.formsInfo

import uz.lexa.ipak.data.credits.domain.model.formsInfo.FormsInfoResultModel
import uz.lexa.ipak.extensions.orZero

/**
 * A null receiver still gives a model: each String field falls back to empty and each number goes
 * through orZero, one field at a time.
 */
fun FormsInfoResult?.toDomain(): FormsInfoResultModel {
    return FormsInfoResultModel(
        amount = this?.amount.orZero(),
        closeDate = this?.closeDate ?: "",
        creditId = this?.creditId.orZero(),
        ldNum = this?.ldNum ?: "",
        openDate = this?.openDate ?: "",
        rate = this?.rate.orZero(),
        currency = this?.currency ?: ""
    )
}

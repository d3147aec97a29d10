/*
 * Turns a possibly null FormsInfoResponse into a FormsInfoModel with no nulls left in it.
 */
@file:JvmName("FormsInfoResponseKt")

package uz.lexa.ipak.data.credits.data.model.response.formsInfo

import uz.lexa.ipak.data.credits.domain.model.formsInfo.FormsInfoModel

fun FormsInfoResponse?.toDomain(): FormsInfoModel {
    val model = FormsInfoModel(
        result = this?.result?.map { loanCredit ->
            loanCredit.toDomain()
        } ?: emptyList()
    )
    model.message = this?.message ?: ""
    model.status = this?.status ?: ""
    model.errorCode = this?.errorCode ?: ""
    return model
}

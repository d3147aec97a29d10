/*
 * Turns a possibly null credit info response into the domain model, so callers always receive a
 * model even when no response arrived.
 */
@file:JvmName("CreditInfoResponseKt")

package uz.lexa.ipak.data.credits.data.model.response.creditInfo

import uz.lexa.ipak.data.credits.domain.model.creditsInfo.CreditInfoModel

fun CreditInfoResponse?.toDomain(): CreditInfoModel {
    return CreditInfoModel(
        result = this?.result.toDomain()
    ).also {
        // With a null response, message, status and error code all become empty strings instead of
        // null.
        it.message = this?.message.orEmpty()
        it.status = this?.status.orEmpty()
        it.errorCode = this?.errorCode.orEmpty()
    }
}

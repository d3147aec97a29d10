/*
 * Converts a nullable credit info response into its domain model, copying the mapped result plus
 * the inherited message, status and error code.
 */
package uz.lexa.ipak.data.remote.credits.model.response.creditInfo

import uz.lexa.ipak.domain.base.toState
import uz.lexa.ipak.domain.remote.credits.model.creditsInfo.CreditInfoModel

fun CreditInfoResponse?.toDomain(): CreditInfoModel {
    return CreditInfoModel(
        this?.result.toDomain()
    ).also {
        it.message = this?.message.orEmpty()
        it.status = this?.status.toState()
        it.errorCode = this?.errorCode.orEmpty()
    }
}

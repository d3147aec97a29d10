/*
 * Maps the status response to its domain model, converting the result, then copying the base
 * response properties.
 */
@file:JvmName("OnlineCreditApplicationStatusResponseKt")

package uz.lexa.ipak.data.remote.onlineCredit.model.status.response

import uz.lexa.ipak.core.base.applyResponseProps
import uz.lexa.ipak.domain.remote.onlineCredit.model.status.OnlineCreditApplicationStatusModel

fun OnlineCreditApplicationStatusResponse?.toDomain(): OnlineCreditApplicationStatusModel {
    return OnlineCreditApplicationStatusModel(
        result = this?.result.toDomain()
    ).applyResponseProps(this)
}

/*
 * Converts a possibly null response into a non-null domain model.
 */
package uz.lexa.ipak.data.remote.onlineCredit.model.maxAmount.response

import uz.lexa.ipak.core.base.applyResponseProps
import uz.lexa.ipak.domain.remote.onlineCredit.model.maxAmount.OnlineCreditApplicationMaxAmountModel

fun OnlineCreditApplicationMaxAmountResponse?.toDomain(): OnlineCreditApplicationMaxAmountModel {
    // A null response or id gives an empty id; applyResponseProps still receives the possibly null
    // response.
    return OnlineCreditApplicationMaxAmountModel(
        applicationId = this?.applicationId ?: "",
    ).applyResponseProps(this)
}

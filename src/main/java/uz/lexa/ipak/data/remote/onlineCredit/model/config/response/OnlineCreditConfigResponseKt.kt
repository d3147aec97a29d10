/*
 * Converts a possibly null configuration reply into the domain model, then passes both the model
 * and the reply to applyResponseProps.
 */
package uz.lexa.ipak.data.remote.onlineCredit.model.config.response

import uz.lexa.ipak.core.base.applyResponseProps
import uz.lexa.ipak.domain.remote.onlineCredit.model.config.OnlineCreditConfigModel

/**
 * A null reply still yields a model, because the null result maps to empty strings.
 */
fun OnlineCreditConfigResponse?.toDomain() = applyResponseProps(
    OnlineCreditConfigModel(
        result = this?.result.toDomain()
    ), this
)

/*
 * Maps a possibly null result to its domain model, turning a null result or any missing field into
 * an empty string.
 */
package uz.lexa.ipak.data.remote.onlineCredit.model.config.response

import uz.lexa.ipak.domain.remote.onlineCredit.model.config.OnlineCreditConfigResultModel

fun OnlineCreditConfigResult?.toDomain() = OnlineCreditConfigResultModel(
        operDay = this?.operDay.orEmpty(),
        applicationId = this?.applicationId.orEmpty()
    )

/*
 * Maps a possibly null activation response to the domain model, so callers never handle the
 * nullable transport type.
 */
@file:JvmName("ActivateCorporateCardResultKt")

package uz.lexa.ipak.data.remote.corporateCards.model.response.activate

import uz.lexa.ipak.core.extensions.orFalse
import uz.lexa.ipak.core.extensions.orZero
import uz.lexa.ipak.domain.remote.corporateCards.model.activate.ActivateCorporateCardResultModel

fun ActivateCorporateCardResult?.toDomain(): ActivateCorporateCardResultModel {
    // Arguments are positional and must follow the model's constructor order; a null receiver
    // turns every this?. read into null before its fallback applies.
    return ActivateCorporateCardResultModel(
        this?.id.orZero(),
        this?.verified.orFalse(),
        this?.phone ?: ""
    )
}

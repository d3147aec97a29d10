/*
 * Turns a possibly null activation response into the domain model, so callers never have to deal
 * with null fields.
 */
@file:JvmName("ActivateCorporateCardResponseKt")

package uz.lexa.ipak.data.remote.corporateCards.model.response.activate

import uz.lexa.ipak.core.base.applyResponseProps
import uz.lexa.ipak.core.extensions.orFalse
import uz.lexa.ipak.core.extensions.orZero
import uz.lexa.ipak.domain.remote.corporateCards.model.activate.ActivateCorporateCardModel

fun ActivateCorporateCardResponse?.toDomain(): ActivateCorporateCardModel {
    // A null receiver or null field falls back through orZero and orFalse, and phone becomes an
    // empty string; applyResponseProps still receives the original, possibly null, response.
    return ActivateCorporateCardModel(
        id = this?.id.orZero(),
        verified = this?.verified.orFalse(),
        phone = this?.phone.orEmpty()
    ).applyResponseProps(this)
}

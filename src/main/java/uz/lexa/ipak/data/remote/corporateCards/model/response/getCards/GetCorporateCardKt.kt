/*
 * Maps a possibly null network card into the domain card model, so downstream code gets non-null
 * fields.
 */
@file:JvmName("GetCorporateCardKt")

package uz.lexa.ipak.data.remote.corporateCards.model.response.getCards

import uz.lexa.ipak.core.extensions.orZero
import uz.lexa.ipak.domain.remote.corporateCards.model.cards.GetCorporateCardModel

/**
 * Extension on the nullable type: a null receiver still yields a model, with balance taken from
 * orZero.
 */
fun GetCorporateCard?.toDomain(): GetCorporateCardModel {
    // Each string falls back to empty via orEmpty, so an absent card number reads the same as an
    // empty one.
    return GetCorporateCardModel(
        balance = this?.balance.orZero(),
        branch = this?.branch.orEmpty(),
        account = this?.account.orEmpty(),
        cardName = this?.cardName.orEmpty(),
        cardNumber = this?.cardNumber.orEmpty(),
        cardStatus = this?.cardStatus.orEmpty(),
        clientId = this?.clientId.orEmpty(),
        expirationDate = this?.expirationDate.orEmpty(),
        organizationName = this?.organizationName.orEmpty(),
        cardType = this?.cardType.orEmpty()
    )
}

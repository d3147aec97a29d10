/*
 * Maps a corporate card list reply to its domain model, and also accepts a null reply.
 */
@file:JvmName("GetCorporateCardsResponseKt")

package uz.lexa.ipak.data.remote.corporateCards.model.response.getCards

import uz.lexa.ipak.core.base.applyResponseProps
import uz.lexa.ipak.domain.remote.corporateCards.model.cards.GetCorporateCardsModel

fun GetCorporateCardsResponse?.toDomain(): GetCorporateCardsModel {
    val items = this?.cards.orEmpty().map { it.toDomain() }
    return GetCorporateCardsModel(items).applyResponseProps(this)
}

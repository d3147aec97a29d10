/*
 * Converts the cards response into its domain model.
 */
@file:JvmName("GetCorporateResultKt")

package uz.lexa.ipak.data.remote.corporateCards.model.response.getCards

import uz.lexa.ipak.domain.remote.corporateCards.model.cards.GetCorporateResultModel

/**
 * A null result or list gives an empty list, and null entries become default-valued models rather
 * than being dropped.
 */
fun GetCorporateResult?.toDomain() = GetCorporateResultModel(
    cards = this?.cards.orEmpty().map { it.toDomain() }
)

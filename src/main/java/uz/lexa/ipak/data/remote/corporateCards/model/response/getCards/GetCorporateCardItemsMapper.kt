/*
 * Maps a nullable corporate card response item to its domain model, giving every field a non-null
 * fallback so the mapping never fails on missing data.
 */
@file:JvmName("GetCorporateCardItemsKt")

package uz.lexa.ipak.data.remote.corporateCards.model.response.getCards

import uz.lexa.ipak.core.extensions.orZero
import uz.lexa.ipak.domain.remote.corporateCards.model.cards.GetCorporateCardItemsModel

/**
 * A null receiver still yields a model: each field falls back through orZero for balance or
 * orEmpty for the strings.
 */
fun GetCorporateCardItems?.toDomain() = GetCorporateCardItemsModel(
    balance = this?.balance.orZero(),
    branch = this?.branch.orEmpty(),
    account = this?.account.orEmpty(),
    cardName = this?.cardName.orEmpty(),
    cardNumber = this?.cardNumber.orEmpty(),
    cardStatus = this?.cardStatus.orEmpty(),
    clientId = this?.clientId.orEmpty(),
    expirationDate = this?.expirationDate.orEmpty(),
    organizationName = this?.organizationName.orEmpty(),
    cardType = this?.cardType.orEmpty(),
    product = this?.product.orEmpty(),
)

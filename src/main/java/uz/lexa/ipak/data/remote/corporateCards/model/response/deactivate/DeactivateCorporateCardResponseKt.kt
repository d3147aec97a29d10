/*
 * Converts the deactivation response to its domain model under a fixed Java facade class name.
 */
@file:JvmName("DeactivateCorporateCardResponseKt")

package uz.lexa.ipak.data.remote.corporateCards.model.response.deactivate

import uz.lexa.ipak.core.base.applyResponseProps
import uz.lexa.ipak.domain.remote.corporateCards.model.deactivate.DeactivateCorporateCardModel

/**
 * Creates the model with its no-argument constructor, then returns the result of
 * applyResponseProps called with this response.
 */
fun DeactivateCorporateCardResponse.toDomain(): DeactivateCorporateCardModel =
    DeactivateCorporateCardModel().applyResponseProps(this)

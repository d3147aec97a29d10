/*
 * Carries an activation result: id, verified flag and phone number.
 */
package uz.lexa.ipak.domain.remote.corporateCards.model.activate

import uz.lexa.ipak.domain.base.BaseDataModel

data class ActivateCorporateCardModel(
    val id: Long, val verified: Boolean, val phone: String
): BaseDataModel()

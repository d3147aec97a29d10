/*
 * Declares no fields of its own beyond what BaseDataModel supplies.
 */
package uz.lexa.ipak.domain.remote.corporateCards.model.deactivate

import uz.lexa.ipak.domain.base.BaseDataModel

class DeactivateCorporateCardModel : BaseDataModel()

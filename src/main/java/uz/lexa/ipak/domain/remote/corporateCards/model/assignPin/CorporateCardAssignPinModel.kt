/*
 * Response type that declares no fields of its own beyond BaseDataModel.
 */
package uz.lexa.ipak.domain.remote.corporateCards.model.assignPin

import uz.lexa.ipak.domain.base.BaseDataModel

class CorporateCardAssignPinModel : BaseDataModel()

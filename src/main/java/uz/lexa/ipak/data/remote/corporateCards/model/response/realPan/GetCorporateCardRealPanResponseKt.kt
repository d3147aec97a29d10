/*
 * Maps a possibly null response into the domain model by converting the nested result, then passes
 * the model through applyResponseProps with this response.
 */
package uz.lexa.ipak.data.remote.corporateCards.model.response.realPan

import uz.lexa.ipak.core.base.applyResponseProps
import uz.lexa.ipak.domain.remote.corporateCards.model.realPan.GetCorporateCardRealPanModel

fun GetCorporateCardRealPanResponse?.toDomain(): GetCorporateCardRealPanModel {
    return GetCorporateCardRealPanModel(
        this?.result.toDomain()
    ).applyResponseProps(this)
}

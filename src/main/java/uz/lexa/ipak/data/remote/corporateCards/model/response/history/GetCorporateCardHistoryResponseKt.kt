/*
 * Maps a possibly null history response to its domain model, then copies the BaseResponse
 * properties onto it.
 */
package uz.lexa.ipak.data.remote.corporateCards.model.response.history

import uz.lexa.ipak.core.base.applyResponseProps
import uz.lexa.ipak.domain.remote.corporateCards.model.history.GetCorporateCardHistoryModel

/**
 * A null receiver still builds a model, because the result mapper turns a null result into an
 * empty history list.
 */
fun GetCorporateCardHistoryResponse?.toDomain(): GetCorporateCardHistoryModel {
    return GetCorporateCardHistoryModel(
        result = this?.result.toDomain()
    ).applyResponseProps(this)
}

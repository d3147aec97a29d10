/*
 * Maps the result wrapper to its domain form, keeping the order of the history entries.
 */
package uz.lexa.ipak.data.remote.corporateCards.model.response.history

import uz.lexa.ipak.domain.remote.corporateCards.model.history.GetCorporateCardHistoryResultModel

fun GetCorporateCardHistoryResult?.toDomain(): GetCorporateCardHistoryResultModel {
    return GetCorporateCardHistoryResultModel(
        history = this?.history.orEmpty().map { it.toDomain() }
    )
}

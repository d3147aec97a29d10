/*
 * Wraps the list of transaction entries nested inside the history response.
 */
package uz.lexa.ipak.domain.remote.corporateCards.model.history

data class GetCorporateCardHistoryResultModel(
    val history: List<GetCorporateCardHistoryResultHistoryModel>
)

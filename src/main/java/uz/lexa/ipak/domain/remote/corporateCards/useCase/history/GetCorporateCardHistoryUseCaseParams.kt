/*
 * Holds the card, client and date range passed to the history request.
 */
package uz.lexa.ipak.domain.remote.corporateCards.useCase.history

data class GetCorporateCardHistoryUseCaseParams(
    val cardNumber: String,
    val clientId: Long,
    val startDate: String,
    val endDate: String
)

/*
 * Holds the client, card, date range and file format for one history export.
 */
package uz.lexa.ipak.domain.remote.corporateCards.useCase.export

data class ExportCardHistoryUseCaseParams(
    val clientId: Long,
    val cardNumber: String,
    val startDate: String,
    val endDate: String,
    val format: ExportFileFormat,
)

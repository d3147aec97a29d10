/*
 * Defaults to index 1 and PAGE_SIZE items; requestId must always be supplied.
 */
package uz.lexa.ipak.domain.remote.DocumentsReport.usecase.history

data class DocumentReportHistoryUseCaseParams(
    val index: Int = 1,
    val size: Int = PAGE_SIZE,
    val requestId: String
)

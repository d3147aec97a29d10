/*
 * Declares the suspend call that fetches one page of history for a request identifier.
 */
package uz.lexa.ipak.domain.remote.DocumentsReport.usecase.history

import uz.lexa.ipak.domain.remote.DocumentsReport.model.history.DocumentReportHistoryModel

interface DocumentReportHistorySource {
    suspend fun getHistoryCertificate(
        index: Int, size: Int, requestId: String
    ): DocumentReportHistoryModel
}
